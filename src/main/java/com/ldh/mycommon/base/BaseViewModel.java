/*
 * Holds the screen's context and one loading dialog, opened by showDialog and closed by
 * dismissDialog. The base screens also call dismissDialog on teardown.
 */
package com.ldh.mycommon.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.ldh.mycommon.utils.AlertUtils;

/**
 * ViewModel 基类，context 为所在的 Activity
 */
public class BaseViewModel {

    protected Context context;
    private ProgressDialog dialog;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    /**
     * 显示加载框（已显示时不重复）
     */
    public void showDialog() {
        // A new dialog is made only when none exists or the old one is hidden.
        if (dialog == null || !dialog.isShowing()) {
            dialog = AlertUtils.show(context, "", "请稍后...");
        }
    }

    public void dismissDialog() {
        AlertUtils.dismiss(dialog);
    }

    /**
     * 界面和绑定就绪后由 BaseActivity/BaseFragment 调用
     */
    public void onCreate() {
    }
}
