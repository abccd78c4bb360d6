/*
 * Static helpers for resources, numbers, screen size, installed apps, network state, bitmap bytes
 * and device info. The resource and network helpers take their context from
 * ThisMomentApp.getInstance(), so that instance must be available before they are called. The
 * other helpers use the Context or Activity that the caller passes in.
 */
package com.lannetor.maxhealth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

import com.lannetor.maxhealth.ThisMomentApp;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

public class CommonUtil {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(ThisMomentApp.getInstance(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(ThisMomentApp.getInstance(), drawableId);
    }

    /**
     * 带边界的图片，供setCompoundDrawables使用
     */
    public static Drawable setBounds(int drawableId) {
        Drawable drawable = getDrawable(drawableId);
        // The bounds are set to the intrinsic size, because setCompoundDrawables draws nothing for
        // a drawable without bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static String[] getStringArray(int arrayId) {
        return ThisMomentApp.getInstance().getResources().getStringArray(arrayId);
    }

    /**
     * 保留两位小数
     */
    public static double Double2position(double d) {
        // Rounds half up on the exact binary value of d, so 0.125 gives 0.13, while 1.005 is
        // stored slightly below itself and gives 1.0. NaN or infinity throws
        // NumberFormatException.
        return new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 屏幕宽高 {宽, 高}
     */
    public static int[] getScreenHW(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sizes are in pixels, width first.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found, and that
            // case returns false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean judgeNetIsConnected() {
        ConnectivityManager manager = (ConnectivityManager) ThisMomentApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing connectivity service and no active network give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored and the full image is encoded.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when this app's own package info cannot be read.
            return "";
        }
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }
}
