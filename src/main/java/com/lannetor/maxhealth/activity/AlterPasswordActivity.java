/*
 * Lets the user set a new password by typing it twice. The new-password field drives the submit
 * button's highlight. On submit, both entries are checked for presence, length and equality, then
 * the new password is hashed and sent to UserAPI behind a progress dialog. A successful response
 * closes the screen, and a failure shows the server message.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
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
import com.ldh.mycommon.utils.EncryptUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * description: 修改密码
 */

public class AlterPasswordActivity extends BaseSimpleActivity{

    private Button top_btn_left;
    private TextView top_title;

    private TextView tv_alter;

    /**
     * edt_new_phone holds the new password and edt_code holds the confirmation entry.
     */
    private EditText edt_code, edt_new_phone;

    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_password);

        phone = SharePreferenceUtils.getString(this, "userPone");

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
        edt_code = findViewById(R.id.edt_code);
        edt_new_phone = findViewById(R.id.edt_new_phone);
        // Only the new-password field is watched, so typing only in the confirmation field leaves
        // the button's styling unchanged.
        changeView(edt_new_phone);

        textOnClick();

    }



    private void textOnClick() {
        tv_alter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alterPassword();
            }
        });

    }


    /**
     * The checks run in a fixed order, and the first failure shows a toast and stops: new password
     * present, its length, confirmation present, its length, then the two entries matching.
     */
    private void alterPassword(){
        String newPassword = edt_new_phone.getText().toString().trim();
        String twoPassword = edt_code.getText().toString().trim();
        if(TextUtils.isEmpty(newPassword)){
            ToastUtils.showShort("请输入密码");
            return;
        }else{
            // Length must be 6 to 18 characters after trimming, inclusive. For example, "abc12"
            // (5) is rejected and an 18-character entry passes.
            if(newPassword.length() < 6 || newPassword.length() > 18){
                ToastUtils.showShort("密码不能小于6位或者大于18位");
                return;
            }
            if(TextUtils.isEmpty(twoPassword)){
                ToastUtils.showShort("请输入确认密码");
                return;
            }else{
                if(twoPassword.length() < 6 || twoPassword.length() > 18){
                    ToastUtils.showShort("密码不能小于6位或者大于18位");
                    return;
                }
                if(!twoPassword.equals(newPassword)){
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
            }
        }

        // The body has a single "password" field holding EncryptUtils.encodeMD5 of the trimmed new
        // password, serialised with JSONObject.
        Map<String, String> map = new HashMap<>();
        map.put("password", EncryptUtils.encodeMD5(edt_new_phone.getText().toString().trim()));

        // The dialog shown here is dismissed in the callback before the result is checked, so it
        // closes on both success and failure.
        showMyDialog();
        new UserAPI().onAlterPassword(new JSONObject(map).toString(), new BaseResultCallback<BaseResponseEntity<?>>() {
            @Override
            public void onResponse(BaseResponseEntity<?> response) {
                dismissMyDialog();
                if(response.isSuccess()){
                    finish();
                }else{
                    ToastUtils.showShort(response.getMessage());
                }
            }
        });
    }




    /**
     * Highlights the submit button while the watched field has any text. Clearing the last
     * character, for example, brings back the dim style from changeTextView.
     */
    private void changeView(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_alter.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                    tv_alter.setTextColor(ContextCompat.getColor(AlterPasswordActivity.this, R.color.white));
                }else{
                    changeTextView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dim style for the submit button, used when the watched field is empty.
     */
    private void changeTextView(){
        tv_alter.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tv_alter.setTextColor(ContextCompat.getColor(this, R.color.color_3B508C));
    }




}
