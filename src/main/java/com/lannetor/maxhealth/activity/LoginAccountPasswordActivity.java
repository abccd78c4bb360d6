/*
 * Binds activity_login_account_password to LoginAccountPasswordViewModel under BR.viewModel. Every
 * activity result is forwarded to UMShareAPI so third-party sign-in flows can complete. The screen
 * closes when an EventBus message 4 arrives.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityLoginAccountPasswordBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.LoginAccountPasswordViewModel;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号密码登录，以及微信、QQ、微博登录
 */
public class LoginAccountPasswordActivity extends BaseActivity<ActivityLoginAccountPasswordBinding, LoginAccountPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_account_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginAccountPasswordViewModel initViewModel() {
        return new LoginAccountPasswordViewModel(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its request code; super runs first, and UMShareAPI
        // reads the results that belong to its own authorisation screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 4：绑定手机后已登录，关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // Any other message value leaves the page open; finish() ends only this activity.
        if (event.getMsg() == 4) {
            finish();
        }
    }
}
