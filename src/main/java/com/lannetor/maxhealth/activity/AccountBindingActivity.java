/*
 * Shows the account-binding screen through the shared base activity, with a view model built on
 * this activity and a title bar whose left button closes the screen. Activity results go first to
 * the Umeng share SDK, which the binding flows use. A new phone number sent back by another screen
 * is then copied into the view model.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityAccountBindingBinding;
import com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel;
import com.umeng.socialize.UMShareAPI;

/**
 * 我的账号设置
 * 账号绑定
 */
public class AccountBindingActivity extends BaseActivity<ActivityAccountBindingBinding, AccountBindingViewModel> {
    private Button top_btn_left;
    private TextView top_title;

    @Override
    public AccountBindingViewModel initViewModel() {
        return new AccountBindingViewModel(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_binding;
    }

    @Override
    public void initData() {
        super.initData();

        top_btn_left = findViewById(R.id.top_btn_left);
        top_title = findViewById(R.id.top_title);
        top_title.setText("账号绑定");
        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result to UMShareAPI lets the share SDK finish its own third-party
        // login or share requests started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only request code 200 with a non-null intent is checked. A non-empty "phone" extra
        // replaces the view model's phone value, and an empty or missing one leaves it unchanged.
        if(requestCode == 200 && data != null){
            String phone = data.getStringExtra("phone");
            if(!TextUtils.isEmpty(phone)){
                viewModel.phone.set(phone);
            }
        }
    }
}
