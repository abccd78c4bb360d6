/*
 * Runs a form used both for registering and for resetting a password; the flag Intent extra
 * chooses the mode (0 registers, any other value resets). The constructor looks up the code
 * button, phone field and submit button in the Activity's layout, so the view must already be
 * inflated. A TextWatcher on the phone field switches both buttons between an active blue style
 * and a muted style as text appears or is cleared. onCode validates the phone, starts a 60-second
 * timer that disables the code button, and requests an SMS code. onResetPassword runs one
 * validation chain, then sends the code, phone and MD5 of the password as JSON to the register or
 * update-password call.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.EncryptUtils;
import com.ldh.mycommon.utils.StringUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.LoginAccountPasswordActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForgetPasswordViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Toggle states for the two password fields, both starting false; each click applies the
     * current value and then flips it.
     */
    private boolean isHide;
    private boolean isHide2;
    private TextView tvSendCode, tv_login;
    private AuthCountDownTimer timeCount;
    private EditText edt_phone;
    //0 是注册   1是重置密码
    private final int flag;

    public ForgetPasswordViewModel(Context context) {
        super(context);

        tvSendCode = ((Activity) context).findViewById(R.id.tv_get_code);
        edt_phone = ((Activity) context).findViewById(R.id.edt_phone);
        tv_login = ((Activity) context).findViewById(R.id.tv_login);
        // 60,000 ms in total with a tick every 1,000 ms. The one timer is reused for every code
        // request.
        timeCount = new AuthCountDownTimer(60 * 1000, 1000);

        // When the extra is missing this defaults to 0, so the form registers.
        flag = ((Activity) context).getIntent().getIntExtra("flag", 0);

        if (flag == 0) {
            tv_login.setText(R.string.register);
        } else {
            tv_login.setText(R.string.resetPassword);
        }

        changeView(edt_phone);
    }

    private void changeView(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any text at all activates the buttons. The phone format is only checked later,
                // in onCode and the submit methods.
                if (s.length() > 0) {
                    tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvSendCode.setText(R.string.login_get_code);

                    tv_login.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tv_login.setTextColor(ContextCompat.getColor(context, R.color.white));
                    // Restores the submit label for the current mode, since the muted style keeps
                    // whatever label was last set.
                    tv_login.setText(flag == 0 ? R.string.register : R.string.resetPassword);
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
     * Muted style for both buttons; only the code button's text is reset, the submit button keeps
     * its label.
     */
    private void changeTextView() {
        tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
        tvSendCode.setText(R.string.login_get_code);

        tv_login.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tv_login.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
    }


    /**
     * 第一次输入密码，显示隐藏密码开关切换事件
     */
    public void passwordShowSwitchOnClick1() {
        // On the first click isHide is false, so the hidden-password icon is shown and
        // HideReturnsTransformationMethod reveals the text. isHide then becomes true, and the next
        // click masks the field again.
        changePasswordStyle1(isHide);
        isHide = !isHide;
    }

    /**
     * 第二次输入密码，显示隐藏密码开关切换事件
     */
    public void passwordShowSwitchOnClick2() {
        // Same two-state toggle as the first field, with its own flag so the two fields switch
        // independently.
        changePasswordStyle2(isHide2);
        isHide2 = !isHide2;
    }

    /**
     * 变更第一次密码开关状态
     */
    private void changePasswordStyle1(boolean isHide) {
        // The views are looked up on every toggle rather than being cached.
        ImageView iv_swich_passwrod = ((Activity) context).findViewById(R.id.iv_swich_passwrod1);
        EditText edt_password = ((Activity) context).findViewById(R.id.edt_password1);

        iv_swich_passwrod.setImageResource(isHide ? R.drawable.ico_see_password : R.drawable.ico_hidden_password);
        edt_password.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    /**
     * 变更第二次密码开关状态
     */
    private void changePasswordStyle2(boolean isHide) {
        ImageView iv_swich_passwrod = ((Activity) context).findViewById(R.id.iv_swich_passwrod2);
        EditText edt_password = ((Activity) context).findViewById(R.id.edt_password2);

        iv_swich_passwrod.setImageResource(isHide ? R.drawable.ico_see_password : R.drawable.ico_hidden_password);
        edt_password.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    /**
     * 发送验证码
     */
    public void onCode() {
        // Rejects empty or non-mobile numbers first, so the timer only starts for a number that
        // passed the check.
        if (!StringUtil.isMobileNo(phone.get())
                || TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // The timer starts before the request returns; its ticks keep the button disabled while
        // the code is awaited.
        timeCount.start();
        Map<String, Object> map = new HashMap<>();
        // The number sent is read from the EditText and trimmed, while the validation above used
        // the bound phone field.
        map.put("phone", edt_phone.getText().toString().trim());
        new UserAPI().getPhoneSMS(map, new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {
                if (response.isSuccess()) {
                    ToastUtils.showLong("验证码已发送到你的手机");
                } else {
                    // On a failed send, the countdown is cancelled and the button is restored by
                    // hand, because CountDownTimer.cancel does not call onFinish.
                    timeCount.cancel();
                    tvSendCode.setEnabled(true);
                    tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvSendCode.setText(R.string.login_get_code);
                }
            }
        });
    }

    /**
     * 注册或重置密码
     */
    public void onResetPassword() {
        if (flag == 0) {
            register();
        } else {
            resetPassword();
        }
    }

    /**
     * 注册
     */
    private void register() {
        // Checks run in this order: valid phone, non-empty code, a password of at least 6
        // characters (so "12345" fails), and a matching confirmation. The first failure shows a
        // toast and stops.
        if (!StringUtil.isMobileNo(phone.get())
                || TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
            ToastUtils.showShort("请输入6位数以上密码！");
            return;
        }

        if (!TextUtils.equals(password.get(), password1.get())) {
            ToastUtils.showShort("两次输入的密码不一致，请重新输入");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("code", code.get());
        map.put("phone", phone.get());
        // Only the MD5 of the password is sent; the map is turned into a JSON string body.
        map.put("password", EncryptUtils.encodeMD5(password.get()));
        JSONObject jsonObject = new JSONObject(map);
        new UserAPI().onRegister(jsonObject.toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {
                response.isSuccess();
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // Same validation chain as register, in the same order.
        if (!StringUtil.isMobileNo(phone.get())
                || TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password.get()) || password.get().length() < 6) {
            ToastUtils.showShort("请输入6位数以上密码！");
            return;
        }

        if (!TextUtils.equals(password.get(), password1.get())) {
            ToastUtils.showShort("两次输入的密码不一致，请重新输入");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("code", code.get());
        map.put("phone", phone.get());
        map.put("password", EncryptUtils.encodeMD5(password.get()));
        JSONObject jsonObject = new JSONObject(map);
        new UserAPI().onUpdatePassword(jsonObject.toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {

                // On success the server message is shown, the password login screen opens and this
                // screen finishes. On failure only the message is shown and the form stays open.
                if (response.isSuccess()) {
                    ToastUtils.showShort(response.getMessage());
                    context.startActivity(new Intent(context, LoginAccountPasswordActivity.class));
                    ((Activity) context).finish();
                } else {
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }

    /**
     * 计时器
     */
    private class AuthCountDownTimer extends CountDownTimer {


        private AuthCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
            tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
            // Whole seconds left, padded to width 3: with 59,980 ms remaining this gives 59 and
            // the text "( 59s)".
            tvSendCode.setText(String.format("(%3ds)", millisUntilFinished / 1000));

            // Disabling on every tick keeps the button from starting another request while the
            // countdown runs.
            tvSendCode.setEnabled(false);
        }

        @Override
        public void onFinish() {

            // When the 60 seconds run out, the button returns to its active style and label.
            tvSendCode.setEnabled(true);
            tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
            tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvSendCode.setText(R.string.login_get_code);
        }
    }

}
