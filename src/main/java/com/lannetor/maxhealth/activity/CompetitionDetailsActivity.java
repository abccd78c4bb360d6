/*
 * Shows competition details. A CompetitionDetailViewModel built with this activity is bound to the
 * layout's viewModel variable. initData then sets up the shared top bar: it finds the bar's views
 * by id, sets the title, shows the right-hand icon, and makes the left button close the screen.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityCompetitionDetailsBinding;
import com.lannetor.maxhealth.model.viewmodel.CompetitionDetailViewModel;

//赛事详情
public class CompetitionDetailsActivity extends BaseActivity<ActivityCompetitionDetailsBinding, CompetitionDetailViewModel> {

    private Button top_btn_left;
    private ImageView top_iv_right;
    private TextView top_title;
    @Override
    public CompetitionDetailViewModel initViewModel() {
        return new CompetitionDetailViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The bar views are looked up by id after super.initData. If the layout lacks one of these
        // ids, findViewById returns null and the calls below throw.
        top_btn_left = findViewById(R.id.top_btn_left);
        top_iv_right = findViewById(R.id.top_iv_right);
        top_title = findViewById(R.id.top_title);
        top_title.setText("赛事详情");
        // Only the right icon is made visible in code; the left button keeps whatever visibility
        // the layout gives it.
        top_iv_right.setVisibility(View.VISIBLE);


        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_competition_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
