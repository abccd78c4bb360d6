/*
 * Adds no behaviour of its own: it only hands BaseActivity the activity_web layout, the
 * BR.viewModel variable id and a WebViewModel built with this activity.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityWebBinding;
import com.lannetor.maxhealth.model.viewmodel.WebViewModel;

/**
 * 运动记录详情（urlType 1，sportsInfoId）和运动日历（其他 urlType）的 H5 页面
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }
}
