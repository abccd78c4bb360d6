/*
 * One screen serves two flows, chosen by the int extra "flag": 0 titles it for account binding,
 * and any other value titles it for a forgotten password. The form itself is bound to
 * ForgetPasswordViewModel. The activity also closes when an EventBus message with code 4 reaches
 * onMessageEvent.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityForgetPasswordBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.ForgetPasswordViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    private Button top_btn_left;
    private TextView top_title;
    private int flag;//0 账号绑定，其他 忘记密码
    @Override
    public ForgetPasswordViewModel initViewModel() {
        return new ForgetPasswordViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra defaults to 0, so starting without "flag" shows the account-binding
        // title. For example, flag=2 shows the forgotten-password title.
        flag = getIntent().getIntExtra("flag",0);
        top_btn_left = findViewById(R.id.top_btn_left);
        top_title = findViewById(R.id.top_title);
        if(flag==0){
            top_title.setText("账号绑定");
        }else {
            top_title.setText("忘记密码");
        }
        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * 根据code设置接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity MessageEvent) {
        // Only code 4 is handled; every other code passes through the switch and the screen stays
        // open. ThreadMode.MAIN delivers on the main thread, so finish runs there whatever thread
        // posted the event.
        switch (MessageEvent.getMsg()) {
            case 4://重置验证成功，关闭该页面
                finish();
                break;

        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
