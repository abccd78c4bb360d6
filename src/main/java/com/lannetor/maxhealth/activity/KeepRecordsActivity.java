// Placeholder: completed by the sports issue.
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityKeepRecordsBinding;
import com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel;

public class KeepRecordsActivity extends BaseActivity<ActivityKeepRecordsBinding, KeepRecordsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_keep_records;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public KeepRecordsViewModel initViewModel() {
        return new KeepRecordsViewModel(this);
    }
}
