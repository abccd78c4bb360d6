/*
 * Shows the phone-binding screen through the shared base activity, with a data-bound view model.
 * initData makes the status bar transparent with dark icons. An EventBus subscriber closes the
 * screen when a message with code 4 arrives.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityBindingPhoneBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的绑定手机页面
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindingPhoneBinding, BindingPhoneViewModel> {
    @Override
    public BindingPhoneViewModel initViewModel() {
        return new BindingPhoneViewModel(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initData() {
        super.initData();
        // fitsSystemWindows(false) lets the content draw under the transparent status bar, and the
        // dark font keeps the status icons readable on a light background.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.TRANSPARENT).statusBarDarkFont(true).init();
    }

    /**
     * Runs on the main thread for each posted EventBusEntity. Only message 4 closes the screen,
     * and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity messageEvent) {
        if (messageEvent.getMsg() == 4) {
            finish();
        }
    }
}
