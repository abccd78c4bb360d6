/*
 * Confirms ownership of a sign-up record by SMS code before attaching it to the current account.
 * The phone number and record id are read from the Intent extras. The get-code button starts a
 * 60-second AuthCountDownTimer and requests a code through MatchAPI.cmsSendCode; if the request
 * fails, the timer is cancelled and the button is restored. The bind button requires a non-empty
 * code, posts {"id","code"} to bindWidthAppUser behind a progress dialog, and opens
 * BindingSucceedActivity on success. The screen itself closes only on EventBusEntity code 6, and
 * onDestroy cancels the timer.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.StringUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.Constant;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.MatchAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.GetCodeEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证报名手机号：向报名时填写的手机号发送验证码，验证通过后把这条报名记录绑定到当前账号
 */
public class VerifyPhoneActivity extends BaseSimpleActivity {
    private Button top_btn_left;
    private TextView top_title, tv_phone, tv_get_code, tv_binding;
    private EditText edt_code;

    private String phone;
    /**
     * Defaults to 0 when the Intent has no Constant.ID extra; that 0 is sent unchanged as "id" in
     * the bind request.
     */
    private long id;
    /**
     * Created once in onCreate. It is started by getCodeInfo, and cancelled both on a failed send
     * and in onDestroy.
     */
    private AuthCountDownTimer timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        phone = getIntent().getStringExtra(Constant.PHONE);
        id = getIntent().getLongExtra(Constant.ID, 0);
        // Runs for 60000 ms with a tick every 1000 ms, so the button counts down about sixty
        // seconds before onFinish re-enables it.
        timeCount = new AuthCountDownTimer(60000, 1000);

        top_btn_left = findViewById(R.id.top_btn_left);
        top_title = findViewById(R.id.top_title);
        top_title.setText("验证手机号");
        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setText(String.format("验证码将发送到报名时填写的手机号%s", StringUtil.hidePhone(phone)));
        edt_code = findViewById(R.id.edt_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_binding = findViewById(R.id.tv_binding);
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCodeInfo();
            }
        });
        tv_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindMatchUser();
            }
        });
    }

    private void getCodeInfo() {
        // The timer starts before the request is sent, so onTick disables the button while the
        // code request is still pending.
        timeCount.start();
        new MatchAPI().cmsSendCode(phone, new BaseResultCallback<GetCodeEntity>() {
            @Override
            public void onResponse(GetCodeEntity response) {
                if (response.isSuccess()) {
                    ToastUtils.showLong("验证码已发送到你的手机");
                } else {
                    // cancel() stops the ticks but does not invoke onFinish. It is therefore
                    // called directly to re-enable the button and restore its label, so the user
                    // can retry at once.
                    timeCount.cancel();
                    timeCount.onFinish();
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * 以报名记录 id 和验证码绑定
     */
    private void bindMatchUser() {
        String code = edt_code.getText().toString().trim();
        // Input is trimmed first, so a code of only spaces is rejected locally and no request is
        // made.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is dismissed as the first step of the callback, before either branch, so it
        // closes on both success and failure.
        showMyDialog();
        new MatchAPI().bindWidthAppUser(object.toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {
                dismissMyDialog();
                if (response.isSuccess()) {
                    startActivity(new Intent(VerifyPhoneActivity.this, BindingSucceedActivity.class));
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * 绑定成功页返回时（6）关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusEntity event) {
        if (event.getMsg() == 6) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no later onTick or onFinish updates tv_get_code
        // on a destroyed activity.
        timeCount.cancel();
        super.onDestroy();
    }

    /**
     * 验证码计时器
     */
    private class AuthCountDownTimer extends CountDownTimer {

        private AuthCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
            tv_get_code.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.color_3B508C));
            // millisUntilFinished / 1000 truncates, and %3d pads the number to three characters;
            // for example, 45300 ms gives 45 and the text "( 45s)".
            tv_get_code.setText(String.format("(%3ds)", millisUntilFinished / 1000));
            tv_get_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Runs both when the countdown ends and when getCodeInfo calls it directly after a
            // failed send, so in both cases the button ends enabled with its default label and
            // colours.
            tv_get_code.setEnabled(true);
            tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
            tv_get_code.setTextColor(ContextCompat.getColor(VerifyPhoneActivity.this, R.color.white));
            tv_get_code.setText(R.string.tv_yanzheng);
        }
    }
}
