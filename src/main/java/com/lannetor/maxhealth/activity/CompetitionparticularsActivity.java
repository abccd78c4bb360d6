/*
 * Shows competition particulars with a white status bar and dark status text, binding
 * CompetitionparticularsViewModel to the layout's viewModel variable. The status bar is configured
 * before super.onCreate. initData then shows the back button, sets the title text and its color,
 * and makes the back button finish the activity.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldh.mycommon.bartools.ImmersionBar;
import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityCompetitionparticularsBinding;
import com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel;
import com.lannetor.maxhealth.utils.CommonUtil;

//赛事详情页
public class CompetitionparticularsActivity extends BaseActivity<ActivityCompetitionparticularsBinding, CompetitionparticularsViewModel> {

    private Button top_btn_left;
    private TextView top_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ImmersionBar is set up before the base onCreate here, and fitsSystemWindows is passed
        // true, unlike CompetitionActivity, which does both the other way round.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);

    }

    @Override
    public CompetitionparticularsViewModel initViewModel() {
        return new CompetitionparticularsViewModel(CompetitionparticularsActivity.this);
    }

    @Override
    public void initData() {
        super.initData();
        top_btn_left = findViewById(R.id.top_btn_left);
        // Visibility is forced to VISIBLE in code, so the back button shows whatever the layout
        // sets.
        top_btn_left.setVisibility(View.VISIBLE);
        top_title = findViewById(R.id.top_title);
        top_title.setText("赛事详情");
        // CommonUtil.getColor turns the resource id into a value. setTextColor expects a color
        // value, not a resource id, so passing R.color directly would give the wrong color.
        top_title.setTextColor(CommonUtil.getColor(R.color.color_333333));
        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_competitionparticulars;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
