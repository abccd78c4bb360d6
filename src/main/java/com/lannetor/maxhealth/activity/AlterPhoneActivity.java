/*
 * Lets the user change the account phone number with an SMS code. Requesting a code checks the
 * number, starts a 60-second countdown that locks the code button, and calls UserAPI. The button
 * unlocks early if that request fails. Submitting checks the number and code, sends both as JSON,
 * and on success returns the number to the caller under result code 200 with a "phone" extra. Text
 * in the phone field controls the highlight of both buttons. The timer is cancelled when the
 * screen is destroyed.
 */
package com.lannetor.maxhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseSimpleActivity;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.StringUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * description: 修改手机号码
 */

public class AlterPhoneActivity extends BaseSimpleActivity {
    private Button top_btn_left;
    private TextView top_title,tv_alter,tv_get_code;
    private EditText edt_code, edt_phone;

    /**
     * Created once in onCreate and reused for every code request, so start() restarts the same
     * countdown.
     */
    private AuthCountDownTimer timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_phone);

        // 60000 ms with a 1000 ms interval gives roughly one onTick per second for a minute, then
        // onFinish.
        timeCount = new AuthCountDownTimer(60000, 1000);

        top_btn_left = findViewById(R.id.top_btn_left);
        top_title = findViewById(R.id.top_title);
        top_title.setText("");
        top_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_alter = findViewById(R.id.tv_alter);
        tv_get_code = findViewById(R.id.tv_get_code);
        edt_code = findViewById(R.id.edt_code);
        edt_phone = findViewById(R.id.edt_phone);
        // Only the phone field is watched. The code field's contents never change button styling.
        changeView(edt_phone);

        textOnClick();

    }

    private void textOnClick() {
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCodeInfo();
            }
        });
        tv_alter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterPhone();
            }
        });

    }

    /**
     * The number must pass StringUtil.isMobileNo and be non-empty, and then the code must be
     * non-empty, before anything is sent.
     */
    private void alterPhone(){
        if(!StringUtil.isMobileNo(edt_phone.getText().toString().trim()) || TextUtils.isEmpty(edt_phone.getText().toString().trim())){
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(edt_code.getText().toString().trim())){
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("phone", edt_phone.getText().toString().trim());
        map.put("code", edt_code.getText().toString().trim());

        showMyDialog();
        new UserAPI().onAlterPhone(new JSONObject(map).toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {
                dismissMyDialog();
                if(response.isSuccess()){
                    // The trimmed number is returned under result code 200 in the "phone" extra.
                    // The calling screen reads that extra to update its view.
                    Intent intent = new Intent();
                    intent.putExtra("phone", edt_phone.getText().toString().trim());
                    setResult(200, intent);
                    finish();
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });

    }

    /**
     * The countdown starts before the request goes out, so the button locks at once even while the
     * network call is pending.
     */
    private void getCodeInfo(){
        if(!StringUtil.isMobileNo(edt_phone.getText().toString().trim()) || TextUtils.isEmpty(edt_phone.getText().toString().trim())){
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        timeCount.start();
        Map<String, String> map = new HashMap<>();
        map.put("phone", edt_phone.getText().toString().trim());

        // Unlike alterPhone, the map is passed as is rather than as a JSON string.
        new UserAPI().getPhoneSMS(map, new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {
                if(response.isSuccess()){
                    ToastUtils.showLong("验证码已发送到你的手机");
                }else{
                    // CountDownTimer.cancel does not call onFinish, so the button's enabled state,
                    // style and label are restored here by hand.
                    timeCount.cancel();
                    tv_get_code.setEnabled(true);
                    tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tv_get_code.setTextColor(ContextCompat.getColor(AlterPhoneActivity.this, R.color.white));
                    tv_get_code.setText(R.string.tv_yanzheng);
                }
            }
        });

    }


    /**
     * 验证码计时器
     */
    private class AuthCountDownTimer extends CountDownTimer {

        /**
         * Inner class so the callbacks can reach tv_get_code and the activity context.
         */
        private AuthCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
            tv_get_code.setTextColor(ContextCompat.getColor(AlterPhoneActivity.this, R.color.color_3B508C));
            // Seconds are derived by integer division and padded to width 3. For example, 59500 ms
            // becomes 59 and shows as "( 59s)".
            tv_get_code.setText(String.format("(%3ds)", millisUntilFinished / 1000));
            // Re-disabled on every tick, so the button stays locked even if a text change restyles
            // it mid-countdown.
            tv_get_code.setEnabled(false);

        }

        @Override
        public void onFinish() {
            // Restores the clickable code button once the full minute has passed.
            tv_get_code.setEnabled(true);
            tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
            tv_get_code.setTextColor(ContextCompat.getColor(AlterPhoneActivity.this, R.color.white));
            tv_get_code.setText(R.string.tv_yanzheng);
        }
    }


    private void changeView(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text highlights both buttons and resets the code button's label. During a
                // countdown, the next onTick overwrites that label and style again.
                if (s.length() > 0) {
                    tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tv_get_code.setTextColor(ContextCompat.getColor(AlterPhoneActivity.this, R.color.white));
                    tv_get_code.setText(R.string.tv_yanzheng);

                    tv_alter.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tv_alter.setTextColor(ContextCompat.getColor(AlterPhoneActivity.this, R.color.white));
                }else{
                    changeTextView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the timer no longer updates views after the activity is
        // destroyed.
        timeCount.cancel();
    }

    /**
     * Dim style for both buttons, used when the phone field is emptied.
     */
    private void changeTextView(){
        tv_get_code.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tv_get_code.setTextColor(ContextCompat.getColor(this, R.color.color_3B508C));
        tv_get_code.setText(R.string.tv_yanzheng);

        tv_alter.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tv_alter.setTextColor(ContextCompat.getColor(this, R.color.color_3B508C));
    }


}
