/*
 * Second profile step. It gives BaseActivity the activity_perfect_the_information2 layout, the
 * BR.viewModel variable id and a PerfectTheInformationViewModel2 built with this activity. Its
 * only behaviour of its own is closing itself on EventBusEntity code 4, the same code the first
 * step closes on.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityPerfectTheInformation2Binding;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善个人信息 2/2：身高、体重，提交
 */
public class PerfectTheInformationActivity2 extends BaseActivity<ActivityPerfectTheInformation2Binding, PerfectTheInformationViewModel2> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_perfect_the_information2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PerfectTheInformationViewModel2 initViewModel() {
        return new PerfectTheInformationViewModel2(this);
    }

    /**
     * 4：注册完成，关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        // Every msg value other than 4 is ignored by this activity.
        if (event.getMsg() == 4) {
            finish();
        }
    }
}
