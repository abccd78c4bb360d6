/*
 * Shows the details of one building unit whose id arrives as the long extra "buildId". onCreate
 * binds the views, sets the title, then posts the id as JSON to MatchAPI.buildDetails while a
 * progress dialog is shown. A successful response fills the text fields, loads the photo and picks
 * a type icon from buildTypeCode. It also stores the phone number in a field that the call dialog
 * later reads to open the dialer.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.BiuldDetailsEntity;
import com.lannetor.maxhealth.utils.CommonDialog;
import com.lannetor.maxhealth.utils.GlideUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingUnitDetailsActivity extends BaseSimpleActivity {

    Button topBtnLeft;
    TextView topTitle;
    Button topBtnRight;
    ImageView topIvRight;
    ImageView ivHeadPhoto;
    TextView tvUserName;
    TextView tvLav;
    View vLine;
    TextView tvAddress;
    TextView tvName;
    TextView tvPhone;
    TextView tvRemark;
    NestedScrollView nsv;
    LinearLayout llPhone;
    LinearLayout llMapLocation;
    LinearLayout llMapNavigation;
    LinearLayout llBottom;
    ImageView ivTypeCode;

    TextView tvContent;
    private long buildId;

    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_unit_details);
        // Binding must run before initViews, because topTitle and every other view field is null
        // until ButterKnife assigns them.
        ButterKnife.bind(this);
        // A missing extra yields 0, and the request is still sent with buildId 0.
        buildId = getIntent().getLongExtra("buildId", 0);
        initViews();
        initDatas();
    }


    private void initDatas() {
        JSONObject json = new JSONObject();
        // put only records the failure in the log, so the request goes out with whatever the
        // object already holds.
        try {
            json.put("buildId", buildId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown before the request and dismissed first thing in onResponse, whether
        // or not the response reports success.
        showMyDialog();
        new MatchAPI().buildDetails(json.toString(),new BaseResultCallback<BiuldDetailsEntity>() {
            @Override
            public void onResponse(BiuldDetailsEntity response) {
                dismissMyDialog();
                // When the response is not successful or has no data, nothing is drawn and the
                // views keep their layout defaults.
                if (response.isSuccess()){
                    if (response.data!=null){
                        BiuldDetailsEntity.DataBean data = response.data;
                        showView(data);
                    }
                }
            }
        });

    }

    private void showView(BiuldDetailsEntity.DataBean data) {
        if (data != null) {
            // Kept for showCallMyDialog; it stays null until a successful response arrives.
            phone = data.phone;
            tvUserName.setText(data.buildName);
            tvName.setText(data.inCharge);
            tvLav.setText(data.buildTypeName);
            GlideUtils.loadImage(this, data.photo, ivHeadPhoto);
            tvAddress.setText(data.address);
            tvPhone.setText(data.phone);
            tvRemark.setText(data.describes);
            tvContent.setText(data.content);
            // Codes 4001 to 4008 each map to one drawable; any other code leaves ivTypeCode
            // showing whatever it already had.
            switch (data.buildTypeCode) {
                //酒店
                case 4001:
                    GlideUtils.loadImage(this, R.drawable.icon_page_restaurant,ivTypeCode);
                    break;
                //宾馆
                case 4002:
                    GlideUtils.loadImage(this, R.drawable.icon_page_inn,ivTypeCode);
                    break;
                //医院
                case 4003:
                    GlideUtils.loadImage(this, R.drawable.icon_page_hospital,ivTypeCode);
                    break;
                //汽车维修
                case 4004:
                    GlideUtils.loadImage(this, R.drawable.icon_page_motors,ivTypeCode);
                    break;
                //派出所
                case 4005:
                    GlideUtils.loadImage(this, R.drawable.icon_page_police_station,ivTypeCode);
                    break;
                //景区
                case 4006:
                    GlideUtils.loadImage(this, R.drawable.icon_page_scenic_spot,ivTypeCode);
                    break;
                //帐篷
                case 4007:
                    GlideUtils.loadImage(this, R.drawable.icon_page_tent,ivTypeCode);
                    break;
                //其他
                case 4008:
                    GlideUtils.loadImage(this, R.drawable.icon_page_other_build,ivTypeCode);
                    break;

            }

        }
    }


    private void initViews() {
        topTitle.setText("建筑单位详情");
    }

    /**
     * The binding class routes clicks from top_btn_left, ll_phone, ll_map_location and
     * ll_map_navigation here; the switch tells them apart by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_phone:
                //拨打电话事件
                showCallMyDialog();
                break;
            case R.id.ll_map_location:
                break;
            case R.id.top_btn_left:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * The dialog shows the stored phone number with two buttons; the dial intent is started from
     * the listener's onDismiss callback, while onSendListener does nothing.
     */
    private void showCallMyDialog() {
        CommonDialog.getInstance(this, "", phone, "取消", "呼叫", 0)
                .setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onSendListener() {
                    }

                    @Override
                    public void onDismiss() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +  phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
    }
}
