/*
 * Shows the about screen through the shared base activity, which gets its view model, layout and
 * binding variable id from the overrides here. initData sets the title text and makes the left
 * title-bar button close the screen.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseActivity;
import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.databinding.ActivityAboutUsBinding;
import com.lannetor.maxhealth.model.viewmodel.AboutUsViewModel;

/**
 * description: 关于运动这一刻界面
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {

	private Button top_btn_left;
	private TextView top_title;

	@Override
	public AboutUsViewModel initViewModel() {
		return new AboutUsViewModel(this);
	}

	@Override
	public void initData() {
		super.initData();
		top_title = findViewById(R.id.top_title);
		top_title.setText("关于运动这一刻");
		top_btn_left = findViewById(R.id.top_btn_left);
		top_btn_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_about_us;

	}

	@Override
	public int initVariableId() {
		// The generated BR id names the layout's viewModel binding variable, which receives the
		// model built in initViewModel.
		return BR.viewModel;
	}
}
