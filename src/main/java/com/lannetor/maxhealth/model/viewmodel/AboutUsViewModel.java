/*
 * Backs an about screen: on construction it reads the installed package's version name into
 * current_Version and its version code into a field, and it offers three click actions. onVersions
 * only shows a toast. onAttention opens a CommonDialog whose onDismiss callback copies a fixed
 * account name to the clipboard. onCall opens a CommonDialog whose onDismiss callback launches the
 * dialer with the phone field's number.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.net.Uri;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.utils.CommonDialog;

public class AboutUsViewModel extends BaseViewModel {
    private PackageManager pm;
    private PackageInfo pi = null;
    private String descr;
    private int versionCode;
    private boolean isVersion;
    private String downUrl;

    public ObservableField<String> current_Version = new ObservableField<>("");
    public ObservableField<String> versionInfo = new ObservableField<>("");
    /**
     * Format for the shown version: a versionName of 1.2.0 becomes V1.2.0.
     */
    String versionName = "V%s";

    private String phone = "000-00000000";

    public AboutUsViewModel(Context context) {
        super(context);

        initView();
    }

    /**
     * Looks up this app's own package; if the lookup throws, the trace is printed, current_Version
     * stays empty and versionCode stays 0.
     */
    private void initView() {
        pm = context.getPackageManager();
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            current_Version.set(String.format(versionName, pi.versionName));
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onVersions() {
        ToastUtils.showShort("已是最新版本了！");
    }

    /**
     * 关注
     */
    public void onAttention() {
        // The last argument, 1 here and 0 in onCall, is passed to CommonDialog as is;
        // onSendListener is left empty, so only the onDismiss callback acts.
        CommonDialog.getInstance(context, "打开微信搜索\n“运动这一刻”关注", "点“复制”公众号到剪切板", "取消", "复制", 1)
                .setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onSendListener() {

                    }

                    @Override
                    public void onDismiss() {
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setText("运动这一刻");
                    }
                });
    }

    public void onCall() {
        CommonDialog.getInstance(context, "", phone, "取消", "呼叫", 0)
                .setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onSendListener() {

                    }

                    @Override
                    public void onDismiss() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call; the new-task flag lets startActivity work when context
                        // is not an Activity.
                        Intent intent1 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }
                });
    }

}
