// Placeholder: completed by the sports issue.
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityWebBinding;
import com.lannetor.maxhealth.model.viewmodel.WebViewModel;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }
}
