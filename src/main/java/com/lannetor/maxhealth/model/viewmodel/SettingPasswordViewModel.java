/*
 * Drives a set-password screen with two entry fields: typing in the first field recolours the
 * confirm button, and two toggles switch each field between masked and plain text. onSure checks
 * the first entry for emptiness and length and checks that both entries match, then stores an MD5
 * hash of the password in shared preferences and opens the next information screen. The context
 * must be an Activity, since every view is found through it.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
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
import com.ldh.mycommon.utils.EncryptUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.PerfectTheInformationActivity1;
import com.lannetor.maxhealth.utils.CommonUtil;

public class SettingPasswordViewModel extends BaseViewModel {
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> password2 = new ObservableField<>("");
    private TextView tvSure;
    private EditText edt_password1;

    public SettingPasswordViewModel(Context context) {
        super(context);
        tvSure = ((Activity) context).findViewById(R.id.tv_sure);
        edt_password1 = ((Activity) context).findViewById(R.id.edt_password1);
        // Only the first field is watched, so the button style follows its text alone; a filled
        // second field with an empty first field still shows the inactive style.
        changeView(edt_password1);
    }

    private void changeView(EditText password1) {
        password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text gives the active blue background with white text; clearing the field
                // restores the inactive background and colour.
                if (s.length() > 0) {
                    tvSure.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tvSure.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    tvSure.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
                    tvSure.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each flag belongs to one field; both start false, so the first tap on either toggle shows
     * that field's text in plain form.
     */
    private boolean isHide;
    private boolean isHide2;

    public void passwordShowSwitchOnClick1() {
        // The current flag is applied before it is flipped: false shows plain text with the
        // hidden-password icon, the next tap passes true and masks it again.
        changePasswordStyle1(isHide);
        isHide = !isHide;
    }

    public void passwordShowSwitchOnClick2() {
        changePasswordStyle2(isHide2);
        isHide2 = !isHide2;
    }

    /**
     * 设置密码显示
     */
    private void changePasswordStyle1(boolean isHide) {
        ImageView iv_swich_passwrod = ((Activity) context).findViewById(R.id.iv_swich_passwrod1);
        EditText edt_passwrod = ((Activity) context).findViewById(R.id.edt_password1);
        iv_swich_passwrod.setImageResource(isHide ? R.drawable.ico_see_password : R.drawable.ico_hidden_password);
        // PasswordTransformationMethod masks the characters and HideReturnsTransformationMethod
        // shows them as typed.
        edt_passwrod.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    private void changePasswordStyle2(boolean isHide) {
        ImageView iv_swich_passwrod = ((Activity) context).findViewById(R.id.iv_swich_passwrod2);
        EditText edt_passwrod = ((Activity) context).findViewById(R.id.edt_password2);
        iv_swich_passwrod.setImageResource(isHide ? R.drawable.ico_see_password : R.drawable.ico_hidden_password);
        edt_passwrod.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    /**
     * 确定
     */
    public void onSure() {
        if (TextUtils.isEmpty(password1.get())){
            ToastUtils.showShort("密码不能为空");
            return;
        }
        // Lengths 6 to 18 inclusive pass: "12345" is rejected here, while "123456" goes on to the
        // match check.
        if (password1.get().toString().length()<6||password1.get().toString().length()>18){
            ToastUtils.showShort("密码不能小于6位或者大于18位");
            return;
        }
        if (!TextUtils.equals(password1.get(), password2.get())) {
            ToastUtils.showShort("两次输入的密码不一致");
           return;
        }
        // Only the MD5 hash is stored, under the "password" key, before the next screen is
        // started; this screen is left open.
        SharePreferenceUtils.putString(context, "password", EncryptUtils.encodeMD5(password1.get()));
        context.startActivity(new Intent(context, PerfectTheInformationActivity1.class));

    }
}
