/*
 * Binds activity_login to a LoginViewModel exposed to the layout as BR.viewModel. The screen
 * finishes when an EventBus message 4 is delivered on the main thread.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityLoginBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手机号验证码登录（或注册）
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    /**
     * 4：已在别的界面登录成功，关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // Any other message value is ignored, so the screen stays in the back stack until 4
        // arrives.
        if (event.getMsg() == 4) {
            finish();
        }
    }
}
