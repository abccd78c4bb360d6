/*
 * Injury progress screen that binds its views with ButterKnife and toggles an expandable help
 * section when the more icon is tapped. isMore holds the expanded state and starts false. Each tap
 * flips it and runs the show or hide animations for llHelpAll and llHelpInfo along with a rotation
 * of the icon, and the top-left button closes the screen.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.utils.AnimationUtils;

/**
 * 伤情进展
 */
public class TheInjuryProgressActivity extends BaseSimpleActivity {
    /**
     * The fields are package-private so that the ButterKnife binding class in the same package can
     * assign them.
     */
    Button topBtnLeft;
    TextView topTitle;
    Button topBtnRight;
    ImageView topIvRight;
    TextView tvInjuryType;
    TextView tvHelpNumberTitle;
    TextView tvHelpNumber;
    ImageView ivSosImg;
    TextView tvHelpTime;
    TextView tvTime;
    ImageView ivMore;
    RelativeLayout rlInfo;
    RelativeLayout rlInjuryInfo;
    EditText edtInput;
    ImageView ivDown;
    LinearLayout llPhotograph;
    LinearLayout llPhotoAlbum;
    LinearLayout llPlace;
    LinearLayout llDownInfo;
    TextView tvMore1;
    TextView tvPlayerName;
    TextView tvPlayerNumber;
    TextView tvPlayerPhone;
    TextView tvMore2;
    TextView tvReporterName;
    TextView tvReporterLocation;
    LinearLayout llHelpInfo;
    LinearLayout llHelpAll;
    private boolean isMore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_injury_progress);
        // Binding must follow setContentView, because the binding searches the window's decor view
        // for required views and throws if any is missing.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        topTitle.setText("伤情进展");
        // Starts the icon on the 0-to-180 rotation that matches the collapsed state, since isMore
        // is initially false.
        AnimationUtils.setRotateAnimation(ivMore, 0.0f, 180.0f);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_btn_left:
                finish();
                break;
            case R.id.iv_more:
                // Example: the first tap sets isMore to true and expands, and the second sets it
                // back to false and collapses.
                isMore = !isMore;
                if (isMore) {
                    // llHelpInfo is made visible at once, before the 500 ms show animation of
                    // llHelpAll; on collapse it is hidden with its own 500 ms animation instead.
                    llHelpInfo.setVisibility(View.VISIBLE);
                    AnimationUtils.setRotateAnimation(ivMore, 180.0f, 0.0f);
                    AnimationUtils.showUpToOrDFormDownAnimation(llHelpAll, AnimationUtils.AnimationState.STATE_SHOW, 500L);
                } else {
                    AnimationUtils.setRotateAnimation(ivMore, 0.0f, 180.0f);
                    AnimationUtils.showUpToOrDFormDownAnimation(llHelpAll, AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
                    AnimationUtils.showAndHiddenAnimation(llHelpInfo, AnimationUtils.AnimationState.STATE_HIDDEN, 500L);
                }
                break;

        }
    }
}
