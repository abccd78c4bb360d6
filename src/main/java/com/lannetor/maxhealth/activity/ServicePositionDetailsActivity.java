/*
 * Shows the details of one route service point. It reads "routeServiceId" and "name" from the
 * intent, sends {"routeServiceId": id} as JSON through MatchAPI, and fills the views from the
 * response. initViews must run before initDatas, because shoeView feeds the two adapters it
 * creates. The phone number from the response is kept for the call dialog opened from ll_phone.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.GroupNameAdapter2;
import com.lannetor.maxhealth.adapter.ServiceTypeAdapter;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.RoteServiceDetailsEntity;
import com.lannetor.maxhealth.utils.CommonDialog;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.lannetor.maxhealth.utils.GlideUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServicePositionDetailsActivity extends BaseSimpleActivity {
    Button topBtnLeft;
    TextView topTitle;
    Button topBtnRight;
    ImageView topIvRight;
    RecyclerView rvGroup;
    RecyclerView rvSerVer;
    TextView tvCP;
    TextView tvSP;
    TextView tvKm;
    TextView tvUserName;
    ImageView ivHeadPhoto;
    TextView tvContent;
    TextView tvAddress;
    TextView tvName;
    TextView tvPhone;
    LinearLayout llPhone;
    TextView tvRemark;

    LinearLayout llMapLocation;
    LinearLayout llMapNavigation;
    LinearLayout llBottom;
    TextView tvOP;
    View vLine;
    NestedScrollView nsv;

    private GroupNameAdapter2 adapter;
    private ServiceTypeAdapter typeAdapter;
    /**
     * Null until a successful response sets it in shoeView.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_position_details);
        ButterKnife.bind(this);
        initViews();
        initDatas();
    }

    private void initDatas() {
        // Defaults to 0 when the intent has no id, and 0 is still sent.
        long routeServiceId = getIntent().getLongExtra("routeServiceId", 0);
        String name = getIntent().getStringExtra("name");
        // The intent's name is shown at once and replaced by the server's name when the response
        // arrives.
        tvUserName.setText(name);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("routeServiceId", routeServiceId);//点位id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is dismissed when any response arrives, before success is checked, so
        // a failed request also closes it.
        showMyDialog();
        new MatchAPI().roteServiceDetails( jsonObject.toString(), new BaseResultCallback<RoteServiceDetailsEntity>() {
            @Override
            public void onResponse(RoteServiceDetailsEntity response) {
                dismissMyDialog();
                if (response.isSuccess() && response.data != null) {
                    RoteServiceDetailsEntity.DataBean dataBean = response.data;
                     shoeView(dataBean);

                }

            }
        });

    }

    private void shoeView(RoteServiceDetailsEntity.DataBean dataBean) {
       if(dataBean!=null){
           phone = dataBean.phone;
           // Groups and types are replaced only when the list is non-empty. An empty or missing
           // list leaves each adapter as it was.
           if (dataBean.groups != null && dataBean.groups.size() > 0) {
               adapter.setNewData(dataBean.groups);
           }
           if (dataBean.types != null && dataBean.types.size() > 0) {
               typeAdapter.setNewData(dataBean.types);
           }
           // A check point shows "CP" plus its number, so checkPointNumber 3 gives "CP3".
           // Otherwise the label is hidden. The SP label below follows the same rule.
           if (dataBean.isCheckPoint) {
               tvCP.setText("CP"+dataBean.checkPointNumber);
           } else {
               tvCP.setVisibility(View.GONE);
           }
           if (dataBean.isServicePoint) {
               tvSP.setText("SP"+dataBean.servicePointNumber);
           } else {
               tvSP.setVisibility(View.GONE);
           }
           // distance is divided by 1000.0 before formatting, so 12500 becomes 12.5, is passed to
           // Double2position, and gets "KM" appended.
           tvKm.setText(CommonUtil.Double2position(dataBean.distance/1000.0) + "KM");
           tvUserName.setText(dataBean.name);
           GlideUtils.loadImage(this,dataBean.photo,ivHeadPhoto);
           tvContent.setText(dataBean.content);
           tvAddress.setText(dataBean.address);
           tvName.setText(dataBean.inCharge);
           tvPhone.setText(dataBean.phone);
           tvRemark.setText(dataBean.describes);
       }
    }

    private void initViews() {
        topTitle.setText("服务点详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGroup.setLayoutManager(layoutManager);
        adapter = new GroupNameAdapter2(this);
        rvGroup.setAdapter(adapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSerVer.setLayoutManager(layoutManager2);
        typeAdapter = new ServiceTypeAdapter(this);
        rvSerVer.setAdapter(typeAdapter);
    }

    /**
     * Handles the back button, the phone row and the map-location row. The map-location case has
     * no body.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_btn_left:
                finish();
                break;
            case R.id.ll_phone://打电话
                showCallMyDialog();
                break;
            case R.id.ll_map_location://查看地图
                break;
        }
    }

    //打电话弹窗
    private void showCallMyDialog() {
        // The dialog is created with the stored phone as its message and two buttons. The dial
        // intent is started from the onDismiss callback, while onSendListener has an empty body.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        CommonDialog.getInstance(ServicePositionDetailsActivity.this,"", phone,"取消","呼叫", 0)
                .setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onSendListener() {

            }

            @Override
            public void onDismiss() {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }
        });
    }
}
