/*
 * Hosts the competition screen. A CompetitionViewModel built with this activity is bound to the
 * layout's viewModel variable, and after the base onCreate the status bar is set transparent with
 * dark text.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;

import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityCompetitionBinding;
import com.lannetor.maxhealth.model.viewmodel.CompetitionViewModel;

public class CompetitionActivity extends BaseActivity<ActivityCompetitionBinding, CompetitionViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is configured after super.onCreate here, and fitsSystemWindows is passed
        // false, unlike CompetitionparticularsActivity.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // The view model is told to clean up before the base class teardown runs.
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public CompetitionViewModel initViewModel() {
        return new CompetitionViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_competition;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
