/*
 * Registers for events in onCreate and unregisters in onDestroy, where it also closes the loading
 * dialog. showMyDialog and dismissMyDialog share the one dialog field.
 */
package com.ldh.mycommon.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ldh.mycommon.utils.AlertUtils;
import com.ldh.mycommon.utils.EventBusUtils;

/**
 * 不用数据绑定的 Activity 基类（子类自己 setContentView），带一个加载框。
 * 有 @Subscribe 方法的子类在 onCreate 到 onDestroy 之间接收 EventBus 事件。
 */
public class BaseSimpleActivity extends AppCompatActivity {

    private ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        dismissMyDialog();
        super.onDestroy();
    }

    /**
     * 显示加载框（已显示时不重复）
     */
    public void showMyDialog() {
        // A dialog is only replaced when none exists or the last one is no longer showing, so
        // repeated calls keep one dialog on screen.
        if (myDialog == null || !myDialog.isShowing()) {
            myDialog = AlertUtils.show(this, "", "请稍后...");
        }
    }

    public void dismissMyDialog() {
        AlertUtils.dismiss(myDialog);
    }
}
