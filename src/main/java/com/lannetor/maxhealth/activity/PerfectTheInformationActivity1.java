// Placeholder: completed by the account issue.
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityPerfectTheInformationBinding;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel1;

public class PerfectTheInformationActivity1 extends BaseActivity<ActivityPerfectTheInformationBinding, PerfectTheInformationViewModel1> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_the_information;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PerfectTheInformationViewModel1 initViewModel() {
        return new PerfectTheInformationViewModel1(this);
    }
}
