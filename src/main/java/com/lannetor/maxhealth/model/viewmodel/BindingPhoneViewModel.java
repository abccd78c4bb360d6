/*
 * Drives a screen that links a phone number to a third-party login. The constructor looks up views
 * in the host Activity, attaches a watcher that styles the send-code and bind buttons by whether
 * the phone field is empty, and builds a 60-second countdown. onGetCode validates the number and
 * requests an SMS code, starting the countdown on success. onBinDing validates the number and the
 * code, then posts them together with the login details carried in the launching Intent. A
 * successful bind stores the platform and user info and posts two EventBus events.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.StringUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindingPhoneViewModel extends BaseViewModel {


    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    private TextView tv_BinDing;
    private TextView tvSendCode;
    private EditText edt_phone;
    private Intent intent;

    /**
     * context must be the Activity whose layout is already set, since the views are looked up here
     * and the timer callbacks and the watcher use them later.
     */
    public BindingPhoneViewModel(Context context) {
        super(context);
        intent = ((Activity) context).getIntent();
        // 60000 ms with 1000 ms ticks: the label counts down about once a second for a minute,
        // then onFinish re-enables the button.
        timeCount = new AuthCountDownTimer(60000, 1000);
        tvSendCode = ((Activity) context).findViewById(R.id.tv_get_code);
        tv_BinDing = ((Activity) context).findViewById(R.id.tv_BinDing);
        edt_phone = ((Activity) context).findViewById(R.id.edt_phone);
        changeView(edt_phone);

    }

    /**
     * 验证码倒计时
     */
    private AuthCountDownTimer timeCount;

    /**
     * 获取验证码
     */
    public void onGetCode() {
        // Validation uses the phone field, while the value sent is edt_phone's trimmed text.
        if (!StringUtil.isMobileNo(phone.get()) || TextUtils.isEmpty(phone.get())) {
            //请输入正确的手机号码
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("phone", edt_phone.getText().toString().trim());
        BaseResultCallback<BaseResponseEntity<?>> subscriber = new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {

                // On failure the send button is put back in its enabled, active look, the same
                // state onFinish leaves, and no toast is shown.
                if (response.isSuccess()) {
                    //获取验证码成功
                    timeCount.start();
                    ToastUtils.showLong("验证码已发送到你的手机");
                } else {
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvSendCode.setText(R.string.login_get_code);
                }
            }
        };

        new UserAPI().getPhoneSMS(param, subscriber);
    }

    private class AuthCountDownTimer extends CountDownTimer {

        private AuthCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
            tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));

            //设置不可点击
            tvSendCode.setText(String.format("(%3ds)", millisUntilFinished / 1000));
            tvSendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvSendCode.setEnabled(true);
            tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
            tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvSendCode.setText(R.string.login_get_code);
        }
    }

    public void onBinDing() {
        if (!StringUtil.isMobileNo(phone.get()) || TextUtils.isEmpty(phone.get())) {
            //请输入正确的手机号码
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        binDing();
    }

    private void binDing() {
        // The login details come from the Intent that opened this screen; a missing
        // userThirdBindId is sent as 0.
        long userThirdBindId = intent.getLongExtra("userThirdBindId", 0);
        String openId =intent.getStringExtra("openId");
        String type =intent.getStringExtra("type");
        String accessToken = intent.getStringExtra("accessToken");
        Map<String, String> param = new HashMap<>();
        param.put("phone", phone.get());
        param.put("code", code.get());
        param.put("userThirdBindId", String.valueOf(userThirdBindId));
        param.put("openId", openId);
        param.put("type", type);
        param.put("accessToken", accessToken);
        new UserAPI().onBindingPhone(new JSONObject(param).toString(), new BaseResultCallback<BaseResponseEntity<LoginInfoEtity>>() {
            @Override
            public void onResponse(BaseResponseEntity<LoginInfoEtity> body) {
                if (body.isSuccess()) {
                    // On success the platform type is stored under platform, the returned obj is
                    // saved as the user, and events 4 and 5 are posted in that order; this screen
                    // is not finished here.
                    SharePreferenceUtils.putString(context, "platform", type);
                    UserAPI.saveUserInfo(body.obj);
                    EventBus.getDefault().post(new EventBusEntity(4));
                    EventBus.getDefault().post(new EventBusEntity(5));
                } else {
                    ToastUtils.showShort(body.getMessage());
                }
            }
        });
    }

    /**
     * Only the phone field drives the button looks; the code field has no watcher.
     */
    private void changeView(EditText edittext) {
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A number in the field gives the active look; an empty field the dimmed one.
                if (s.length() > 0) {
                    // Typing resets the send label even mid-countdown; the next onTick rewrites
                    // it, and the button stays disabled because enabled is not touched here.
                    tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvSendCode.setText(R.string.login_get_code);
                    tv_BinDing.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tv_BinDing.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    changeTextView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dimmed look for both buttons; only colours and the label change, so clicks still reach
     * onGetCode and onBinDing, which do their own validation.
     */
    private void changeTextView() {
        tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
        tvSendCode.setText(R.string.login_get_code);
        tv_BinDing.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tv_BinDing.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
    }


    /**
     * Stops the code countdown and closes the Activity; this is unrelated to
     * AuthCountDownTimer.onFinish.
     */
    public void onFinish() {
        // Cancelling first stops pending ticks from touching this screen's views after finish.
        timeCount.cancel();
        ((Activity) context).finish();
    }
}
