/*
 * Password-setting screen that supplies its layout, its data-binding variable id and a new
 * SettingPasswordViewModel through overrides, then sets up a title bar in initData. It also closes
 * itself when an EventBus message with code 4 arrives on the main thread.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivitySettingPasswordBinding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
设置密码
 */
public class SettingPasswordActivity extends BaseActivity<ActivitySettingPasswordBinding, SettingPasswordViewModel> {
    private Button top_btn_left;
    private TextView top_title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SettingPasswordViewModel initViewModel() {
        return new SettingPasswordViewModel(this);
    }

    @Override
    public void initData() {
        // The base initialization runs first, and the title bar views are then looked up directly
        // by id rather than through the data binding.
        super.initData();
        top_btn_left = findViewById(R.id.top_btn_left);
        top_title = findViewById(R.id.top_title);
        top_title.setText("设置密码");
        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event){
        // Only message code 4 finishes the activity; any other code is ignored.
        switch (event.getMsg()){
            case 4:
                finish();
                break;
        }

    }
}
