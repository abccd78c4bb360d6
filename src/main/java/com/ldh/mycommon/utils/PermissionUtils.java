/*
 * Runtime permission requests built in a chain. The constructor expands groups and keeps only
 * permissions declared in the manifest. request() decides whether to ask at all, optionally
 * consults the rationale listener, then passes itself through the static pending field to a
 * PermissionFragment, which calls requestPermissions. The fragment's result, or any early exit,
 * ends in report(), which checks every permission again and calls onGranted or onDenied. Only one
 * request runs at a time, because start() is gated by pending and by the fragment tag.
 */
package com.ldh.mycommon.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 运行时权限：permission(...).rationale(...).callback(...).request()
 * 请求由附在最上层 Activity 上的无界面 Fragment 发出，结果在主线程回调。
 */
public final class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    /**
     * The request waiting for its PermissionFragment to be created: set in start and cleared in
     * the fragment's onCreate, which is how the new fragment reaches the request object.
     */
    private static PermissionUtils pending;

    /**
     * Ordered, without duplicates, and limited to permissions the manifest declares.
     */
    private final List<String> permissions = new ArrayList<>();
    private OnRationaleListener rationaleListener;
    private FullCallback callback;

    private PermissionUtils(String... permissionsOrGroups) {
        List<String> declared = declaredPermissions();
        // The LinkedHashSet drops duplicates but keeps order: (STORAGE group,
        // WRITE_EXTERNAL_STORAGE, CAMERA) becomes READ, WRITE, CAMERA before the manifest filter.
        Set<String> all = new LinkedHashSet<>();
        for (String p : permissionsOrGroups) {
            all.addAll(expand(p));
        }
        for (String p : all) {
            if (declared.contains(p)) {
                permissions.add(p);
            }
        }
    }

    /**
     * 权限或权限组（android.permission-group.*），只保留清单中声明了的权限
     */
    public static PermissionUtils permission(String... permissionsOrGroups) {
        return new PermissionUtils(permissionsOrGroups);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        final Activity activity = Utils.getTopActivity();
        // Below API 23 permissions are granted at install time, so these cases go straight to
        // report. With nothing declared, permissions is empty, nothing is denied, and onGranted
        // gets an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(activity instanceof FragmentActivity)
                || getDenied().isEmpty()) {
            report(activity);
            return;
        }
        boolean showRationale = false;
        // A rationale is offered if the system says one should be shown for any denied permission.
        for (String p : getDenied()) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        }
        if (showRationale && rationaleListener != null) {
            rationaleListener.rationale(new OnRationaleListener.ShouldRequest() {
                @Override
                public void again(boolean again) {
                    if (again) {
                        start((FragmentActivity) activity);
                    } else {
                        // again(false) skips the system dialog and reports the current state,
                        // which normally means onDenied.
                        report(activity);
                    }
                }
            });
        } else {
            start((FragmentActivity) activity);
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getApp().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    private void start(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // While a request is in flight, a second start returns without adding a fragment or
        // calling its callback; the tag check also catches a fragment left from an earlier
        // request.
        if (pending != null || fm.findFragmentByTag(TAG) != null || activity.isFinishing()) {
            return; // 已有请求在进行
        }
        pending = this;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        fm.beginTransaction().add(new PermissionFragment(), TAG).commitAllowingStateLoss();
    }

    private List<String> getDenied() {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        return denied;
    }

    private void report(Activity activity) {
        if (callback == null) {
            return;
        }
        // Results come from fresh permission checks, not from the grant array the system returned.
        List<String> denied = getDenied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.onGranted(granted);
            return;
        }
        List<String> deniedForever = new ArrayList<>();
        for (String p : denied) {
            // After a request, a denied permission for which no rationale should be shown counts
            // as denied forever, for example when "don't ask again" was chosen. With no activity
            // the forever list stays empty; every entry also appears in denied.
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                deniedForever.add(p);
            }
        }
        callback.onDenied(deniedForever, denied);
    }

    private static List<String> declaredPermissions() {
        try {
            // requestedPermissions is null when the manifest declares no permissions.
            String[] requested = Utils.getApp().getPackageManager().getPackageInfo(
                    Utils.getApp().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                return Arrays.asList(requested);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new ArrayList<>();
    }

    private static List<String> expand(String permissionOrGroup) {
        // Only these four group names expand; any other string passes through unchanged and is
        // kept only if the manifest declares exactly that string.
        switch (permissionOrGroup) {
            case "android.permission-group.LOCATION":
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            case "android.permission-group.PHONE":
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
            case "android.permission-group.STORAGE":
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case "android.permission-group.CAMERA":
                return Arrays.asList(Manifest.permission.CAMERA);
            default:
                return Arrays.asList(permissionOrGroup);
        }
    }

    /**
     * 发出请求并接收结果的无界面 Fragment
     */
    public static class PermissionFragment extends Fragment {

        private PermissionUtils request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Taking pending here gives this fragment the request and frees start for the next
            // one.
            request = pending;
            pending = null;
            if (request == null) {
                remove(); // 重建后的残留
            } else {
                // Only permissions that are still denied are requested; request code 1 is the only
                // code used.
                requestPermissions(request.getDenied().toArray(new String[0]), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // 结果为空表示请求被取消
            if (request != null && grantResults.length > 0) {
                // report checks the permissions again itself, so the arrays passed here are not
                // read.
                request.report(getActivity());
            }
            // The fragment removes itself after every result, whether cancelled or not.
            remove();
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    public interface OnRationaleListener {

        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {

        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
