/*
 * Shows permission dialogs on the activity returned by Utils.getTopActivity(). The rationale
 * dialog hands the user's choice back through ShouldRequest.again(true or false). The settings
 * dialog opens the app's details page through PermissionUtils. Neither dialog can be dismissed
 * with back or an outside touch, so the user must press a button.
 */
package com.ldh.mycommon.utils.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ldh.mycommon.utils.PermissionUtils;
import com.ldh.mycommon.utils.Utils;

/**
 * 权限相关的对话框，显示在最上层的 Activity 上
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        Activity activity = Utils.getTopActivity();
        // When no activity is open, nothing is shown and shouldRequest never receives an answer.
        if (activity == null) {
            return;
        }
        // Because the dialog is not cancelable, a shown rationale dialog ends in exactly one again
        // call, from whichever button is pressed.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("定位、电话、存储和相机权限用于运动记录、赛事地图和求助，请允许后继续使用。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void showOpenAppSettingDialog() {
        Activity activity = Utils.getTopActivity();
        // As above, when no activity is open the settings prompt is skipped.
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("部分权限已被拒绝，请在设置中手动授权。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button has no listener, so it only dismisses the dialog.
                        PermissionUtils.launchAppDetailsSettings();
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }
}
