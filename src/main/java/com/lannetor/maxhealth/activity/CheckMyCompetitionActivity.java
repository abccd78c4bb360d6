/*
 * Lets the user look up their competition records by ID document. The ID-type choices come from
 * MatchAPI.getIdType and are shown in a list that the type row opens and closes. After an ID type
 * is chosen and a number entered, the check button validates the number for that type and posts it
 * to getMyMatchById. Matching users fill a second list and a message made from their masked phone
 * numbers. Tapping a user opens VerifyPhoneActivity with that user's phone and id. An EventBus
 * message with code 6 closes the screen.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.StringUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.TypeIdInfoAdapter;
import com.lannetor.maxhealth.adapter.VerifyPhoneInfoAdapter;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.GetMyMatchByIdEntity;
import com.lannetor.maxhealth.model.entity.IdTypeEntity;
import com.lannetor.maxhealth.utils.AnimationUtils;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询我的赛事 类型1：查询信息前，
 * 类型2：查询信息之后（列表展示的信息），不执行动画，证件类型点击无效
 */
public class CheckMyCompetitionActivity extends BaseSimpleActivity implements NestedScrollView.OnScrollChangeListener {

    Button topBtnLeft;
    TextView topTitle;
    Button topBtnRight;
    ImageView topIvRight;
    TextView tvInfoReminder;
    TextView tvInfoReminder2;
    TextView tvIdType;
    ImageView ivUp;
    RelativeLayout rlIdTypeInfo;
    TextView TypeOfIDCertificateLabel;
    EditText edtNumberOfIDCertificate;
    TextView tv_check;
    LinearLayout ll_input_info;
    LinearLayout ll_Type_of_ID_Certificate;
    NestedScrollView nsv;
    LinearLayout llShowVerufyContent;
    TextView tvVerifyContent;
    TextView tvVerifyContent1;

    RecyclerView rvIdTypeInfo;
    RecyclerView rvVerifyPhoneInfo;
    private TypeIdInfoAdapter adapter;

    /**
     * Chooses between the two reminder layouts in initViews; it is private and never assigned in
     * this class, so it stays false and the type-one branch runs.
     */
    private boolean isType;
    /**
     * True while the ID-type list is open; it is flipped by taps on the type row and reset by
     * chanageView.
     */
    private boolean isView;
    private VerifyPhoneInfoAdapter infoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_my_competition);
        ButterKnife.bind(this);
        // The check button starts out disabled; afterTextChanged turns it on at the first edit.
        tv_check.setEnabled(false);
        initViews();
        initEvent();
        initDatas();
    }

    /**
     * The length limit is chosen from the type label present when onCreate runs, 18 characters for
     * the first label and 20 for the other two; picking another type later does not run this
     * method again.
     */
    private void initEvent() {
        String idType = tvIdType.getText().toString();
        if (TextUtils.equals(idType, "身份证")) {
            edtNumberOfIDCertificate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        } else if (TextUtils.equals(idType, "港澳通行证")) {
            edtNumberOfIDCertificate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (TextUtils.equals(idType, "护照")) {
            edtNumberOfIDCertificate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
        // Only ASCII letters and digits are accepted; getInputType returns TYPE_CLASS_TEXT so the
        // keyboard offers letters rather than a number pad.
        edtNumberOfIDCertificate.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                return chars;
            }
        });
        edtNumberOfIDCertificate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the colours track whether the field is empty; once an edit has happened,
                // the button stays enabled even if the text is cleared again.
                if (s.length() > 0) {
                    tv_check.setTextColor(CommonUtil.getColor(R.color.white));
                    tv_check.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                } else {
                    tv_check.setTextColor(CommonUtil.getColor(R.color.color_3B508C));
                    tv_check.setBackground(CommonUtil.getDrawable(R.drawable.background_202943_cr_dp2));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_check.setEnabled(true);
            }
        });
    }

    private void initDatas() {
        // On failure or an empty list the adapter keeps no data, and no progress dialog is shown
        // for this request.
        new MatchAPI().getIdType(new BaseResultCallback<IdTypeEntity>() {
            @Override
            public void onResponse(IdTypeEntity response) {
                if (response.isSuccess()) {
                    if (response.data != null && response.data.size() > 0) {
                        adapter.setNewData(response.data);
                    }
                }
            }
        });

    }

    private void initViews() {
        nsv.setOnScrollChangeListener(this);
        topTitle.setText("查询我的赛事");
        if (isType) {
            ivUp.setVisibility(View.GONE);
            rlIdTypeInfo.setEnabled(false);
            tvInfoReminder.setText(R.string.type2_reminder);
            tvInfoReminder2.setText(R.string.type2_reminder2);
        } else {
            ivUp.setVisibility(View.VISIBLE);
            rlIdTypeInfo.setEnabled(true);
            tvInfoReminder.setText(R.string.type1_reminder);
            tvInfoReminder2.setText(R.string.type1_reminder2);
            // The arrow starts turned to 180 degrees, which is the closed-list position that
            // chanageView also sets.
            AnimationUtils.setRotateAnimation(ivUp, 0, 180);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvIdTypeInfo.setLayoutManager(layoutManager);
        adapter = new TypeIdInfoAdapter(this);
        rvIdTypeInfo.setAdapter(adapter);
        // Rows fade in, and isFirstOnly(false) replays that fade each time a row is bound, not
        // only the first time.
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's adapter field rather than the callback's parameter; the
                // label changes and the list closes, but the length filter chosen in initEvent is
                // left as it was.
                tvIdType.setText(CheckMyCompetitionActivity.this.adapter.getData().get(position).name);
                chanageView();

            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvVerifyPhoneInfo.setLayoutManager(layoutManager2);
        infoAdapter = new VerifyPhoneInfoAdapter(this);
        rvVerifyPhoneInfo.setAdapter(infoAdapter);
        infoAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        infoAdapter.isFirstOnly(false);
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CheckMyCompetitionActivity.this, VerifyPhoneActivity.class);
                // The extras come from the tapped row of the result list, under the keys "PHONE"
                // and "ID".
                intent.putExtra("PHONE", infoAdapter.getData().get(position).phone);
                intent.putExtra("ID", infoAdapter.getData().get(position).id);
                startActivity(intent);
            }
        });
    }


    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_id_type_info:
                // Opening turns the arrow from 180 to 0 and swaps the input area and check button
                // for the type list; closing goes through chanageView.
                isView = !isView;
                if (isView) {
                    AnimationUtils.setRotateAnimation(ivUp, 180, 0);
                    ll_input_info.setVisibility(View.GONE);
                    tv_check.setVisibility(View.GONE);
                    ll_Type_of_ID_Certificate.setVisibility(View.VISIBLE);
                } else {
                    chanageView();
                }
                break;
            case R.id.tv_check:

                checkInfo();
                break;
            case R.id.top_btn_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void chanageView() {

        // The list is closed, so the next tap on the type row opens it.
        isView = false;
        AnimationUtils.setRotateAnimation(ivUp, 0, 180);
        ll_input_info.setVisibility(View.VISIBLE);
        tv_check.setVisibility(View.VISIBLE);
        ll_Type_of_ID_Certificate.setVisibility(View.GONE);


    }

    /**
     * Each known type label has its own StringUtil check and shows a toast on failure; a label
     * matching none of the three is sent without any check.
     */
    private void checkInfo() {
        // Built outside the callback so that the anonymous callback can read it as an effectively
        // final local.
        StringBuffer sb = new StringBuffer();
        String idNumber = edtNumberOfIDCertificate.getText().toString();
        if (tvIdType.getText().toString().equals("身份证")) {
            if (!StringUtil.isLegal(idNumber)) {
                ToastUtils.showShort("输入证件号码不合法");
                return;
            }
        } else if (tvIdType.getText().toString().equals("护照")) {
            if (!StringUtil.isPassport(idNumber)) {
                ToastUtils.showShort("输入证件号码不合法");
                return;
            }
        } else if (tvIdType.getText().toString().equals("港澳通行证")) {
            if (!StringUtil.isTrafficPermit(idNumber)) {
                ToastUtils.showShort("输入证件号码不合法");
                return;
            }
        }

        JSONObject object = new JSONObject();
        try {
            object.put("idNum", idNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showMyDialog();
        new MatchAPI().getMyMatchById(object.toString(), new BaseResultCallback<GetMyMatchByIdEntity>() {
            @Override
            public void onResponse(GetMyMatchByIdEntity response) {
                dismissMyDialog();
                if (response.isSuccess()) {
                    // Null data or a null matchUsers list leaves the result area as it was before
                    // this query.
                    if (response.data != null && response.data.matchUsers != null) {
                        GetMyMatchByIdEntity.DataBean data = response.data;
                        List<GetMyMatchByIdEntity.DataBean.MatchUsersBean> matchUsers = data.matchUsers;
                        if (matchUsers.size() > 0) {
                            llShowVerufyContent.setVisibility(View.VISIBLE);
                            infoAdapter.setNewData(matchUsers);
                            for (int i = 0; i < matchUsers.size(); i++) {
                                // Each masked phone is followed by two spaces; for two users X and
                                // Y the buffer reads "X  Y  ", and the substring below drops the
                                // final two spaces to give "X  Y".
                                sb.append(StringUtil.hidePhone(matchUsers.get(i).phone) + "  ");
                            }
                           String phone = sb.substring(0, sb.length() - 2);
                            tvVerifyContent.setText(String.format("已查询到该证件有关联的赛事记录，但报名时填写的手机号（%s）和您当前登陆的手机号不一致，如", phone));
                            tvVerifyContent1.setText(String.format("1.用%s这个手机号码登陆本APP", phone));
                        }else{
                            llShowVerufyContent.setVisibility(View.GONE);

                            infoAdapter.setNewData(null);

                        }
                    }

                }
            }
        });
    }

    /**
     * Handled on the main thread; only the message code 6 is acted on, and every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        int msg = event.getMsg();
        if (msg == 6) {
            finish();
        }


    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The first scroll callback turns off nested scrolling on nsv, and later callbacks set it
        // to the same value again.
        nsv.setNestedScrollingEnabled(false);
    }

}
