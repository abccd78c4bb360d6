/*
 * Confirms a successful binding with a fixed title and a hidden back button. ButterKnife injects
 * the views, and tapping the return text closes the screen and posts EventBus message 6 so
 * listening screens can react.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定成功页面
 */
public class BindingSucceedActivity extends BaseSimpleActivity {

    @BindView(R.id.top_btn_left)
    Button topBtnLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_succeed);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initViews();
    }

    // 初始化界面控件
    private void initViews() {
        // INVISIBLE rather than GONE keeps the button's space, so the title bar layout does not
        // shift.
        topBtnLeft.setVisibility(View.INVISIBLE);
        topTitle.setText("绑定成功");
    }

    // TextView的点击事件
    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
        // Posted after finish(), so subscribers for message 6 are notified while this screen is
        // closing.
        EventBus.getDefault().post(new EventBusEntity(6));
    }
}
