/*
 * Shows and dismisses progress dialogs. The showProgressDialog and closeProgressDialog pair keeps
 * at most one global dialog in a static field, while show and dismiss also work on dialogs the
 * caller holds itself.
 */
package com.ldh.mycommon.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 加载中对话框
 */
public final class AlertUtils {

    /**
     * The dialog opened by showProgressDialog; null when none is open or when show refused a
     * finishing Activity.
     */
    private static ProgressDialog progressDialog;

    private AlertUtils() {
    }

    /**
     * 全局的加载框，替换已显示的
     */
    public static void showProgressDialog(Context context, String title, String message) {
        closeProgressDialog();
        progressDialog = show(context, title, message);
    }

    public static void closeProgressDialog() {
        dismiss(progressDialog);
        progressDialog = null;
    }

    /**
     * 在 Activity 上显示一个加载框（title 为空时无标题）；Activity 已关闭时返回 null
     */
    public static ProgressDialog show(Context context, String title, String message) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        // Only outside touches are ignored; the dialog can still be cancelled with the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static void dismiss(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
            // Activity 已销毁
        }
    }
}
