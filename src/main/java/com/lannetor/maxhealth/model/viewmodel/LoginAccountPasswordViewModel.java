/*
 * Drives the account-and-password login screen and the third-party logins. The constructor records
 * the current city in preferences, looks up the phone field and login button in the host Activity,
 * and either prefills the last used phone number and styles the button active or waits for the
 * first edit to do so. onLogin checks both fields and sends the phone with an MD5-encoded
 * password. On success it stores the phone and user info, finishes the screen and posts events 4
 * and 5. authorization gets platform user data through UMShareAPI and exchanges it with the
 * server, opening BindingPhoneActivity when that fails. context is cast to Activity throughout, so
 * it must be one.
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
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.EncryptUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.BindingPhoneActivity;
import com.lannetor.maxhealth.activity.ForgetPasswordActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.EventBusEntity;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;
import com.lannetor.maxhealth.mymaputils.LocationUtil;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginAccountPasswordViewModel extends BaseViewModel {

    /**
     * Bound inputs that onLogin reads and validates.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Password visibility toggle state; starts false.
     */
    private boolean isHide;
    private EditText edt_phone;
    private TextView tv_login;

    public LoginAccountPasswordViewModel(final Context context) {
        super(context);
        //记录登录时所在的城市
        LocationUtil locationUtil = new LocationUtil(context);
        locationUtil.start();
        locationUtil.registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    SharePreferenceUtils.putString(context, "lastLoginCity", aMapLocation.getCity());
                    locationUtil.stop();
                }
            }
        });

        // Views are read from the Activity here, so its layout must already be set when this view
        // model is created.
        Activity activity = (Activity) context;
        edt_phone = activity.findViewById(R.id.edt_phone);
        tv_login = activity.findViewById(R.id.tv_login);
        String userPone = SharePreferenceUtils.getString(context, "userPone");
        if (!TextUtils.isEmpty(userPone)) {//判断是否有登录过 如果有 自动输入手机号码
            phone.set(userPone);
            // With a saved number the button is styled active at once and no TextWatcher is added.
            tv_login.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
            tv_login.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            changeView(edt_phone);
        }
    }

    private void changeView(EditText edt_phone) {
        // Any edit, even clearing the field, switches the button to the active style, and nothing
        // switches it back.
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_login.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                tv_login.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        });
    }

    /**
     * Like onLoginVerificationCode, it only finishes this Activity and returns to the previous
     * screen.
     */
    public void onRegister() {
        ((Activity) context).finish();
    }

    public void onLogin() {
        //登陆常规检测
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone.get());
        // The password goes out only as EncryptUtils.encodeMD5 output, not as the typed text.
        map.put("password", EncryptUtils.encodeMD5(password.get()));
        map.put("loginSource", "app");
        JSONObject jsonObject = new JSONObject(map);
        new UserAPI().onLoginPassword(jsonObject.toString(), new BaseResultCallback<LoginInfoEtity>() {
            @Override
            public void onResponse(LoginInfoEtity etity) {
                if (etity.success) {
                    //常规登录成功
                    //保存登陆的手机号码
                    SharePreferenceUtils.putString(context, "userPone", phone.get());
                    UserAPI.saveUserInfo(etity);
                    //完成此页面
                    ((Activity) context).finish();
                    // Events 4 and 5 are posted in that order after finish(), the same pair the
                    // third-party path posts.
                    EventBus.getDefault().post(new EventBusEntity(4));
                    EventBus.getDefault().post(new EventBusEntity(5));
                } else {
                    // On failure the status field itself is shown as the message.
                    ToastUtils.showShort(etity.status);
                }
            }
        });
    }

    public void onLoginForgetPassword() {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        // Opens the reset screen with flag 1.
        intent.putExtra("flag", 1);
        context.startActivity(intent);
    }

    public void onLoginVerificationCode() {
        ((Activity) context).finish();
    }

    public void passwordShowSwitchOnClick() {
        // The style uses the value before the flip: the first tap passes false, showing the
        // hidden-password icon and plain text, then isHide becomes true.
        changePasswordStyle(isHide);
        isHide = !isHide;
    }

    private void changePasswordStyle(boolean isHide) {
        ImageView imageView = ((Activity) context).findViewById(R.id.iv_swich_passwrod);
        EditText passwordView = ((Activity) context).findViewById(R.id.edt_password);
        imageView.setImageResource(isHide ? R.drawable.ico_see_password : R.drawable.ico_hidden_password);
        passwordView.setTransformationMethod(isHide ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    public void onWX() {
        // The "weixin" and "qq" paths require their client to be installed, while onWB starts
        // authorization without a check.
        if (!CommonUtil.isWeixinAvilible(context)) {
            ToastUtils.showShort("微信未安装！");
            return;
        }
        authorization(SHARE_MEDIA.WEIXIN, "weixin");
    }

    public void onQQ() {
        if (!CommonUtil.isQQClientAvailable(context)) {
            ToastUtils.showShort("QQ未安装！");
            return;
        }
        authorization(SHARE_MEDIA.QQ, "qq");
    }

    public void onWB() {
        authorization(SHARE_MEDIA.SINA, "weibo");
    }

    /***
     * 第三方登陆授权
     * @param platform
     * @param loginType
     */
    private void authorization(SHARE_MEDIA platform, final String loginType) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
        UMShareAPI.get(context).getPlatformInfo((Activity) context, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d("onStart", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d("onComplete", "onComplete 授权完成");
                // Of these values only access_token and openid or uid go into the request; the
                // rest are read but unused.
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                Map<String, String> map = new HashMap<>();
                map.put("accessToken", access_token);
                // openid is used when present, else uid, so the server always gets an openId key.
                if (TextUtils.isEmpty(openid)) {
                    map.put("openId", uid);
                } else {
                    map.put("openId", openid);
                }
                map.put("type", loginType);//Type类型（weixin、qq、weibo）
                // loginSource here is "APP", upper case, while onLogin sends "app".
                map.put("loginSource", "APP");
                JSONObject jsonObject = new JSONObject(map);
                new UserAPI().onThirdLogin(jsonObject.toString(), new BaseResultCallback<BaseResponseEntity<LoginInfoEtity>>() {
                    @Override
                    public void onResponse(BaseResponseEntity<LoginInfoEtity> body) {
                        if (body.isSuccess()) {
                            // The login type is stored under "platform" before the user info is
                            // saved.
                            SharePreferenceUtils.putString(context, "platform", loginType);
                            UserAPI.saveUserInfo(body.obj);
                            ((Activity) context).finish();
                            EventBus.getDefault().post(new EventBusEntity(4));
                            EventBus.getDefault().post(new EventBusEntity(5));
                        } else {//未绑定手机的第三方账号先绑定手机
                            Intent intent = new Intent(context, BindingPhoneActivity.class);
                            intent.putExtra("openId", map.get("openId"));
                            intent.putExtra("type", loginType);
                            intent.putExtra("accessToken", access_token);
                            context.startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancellations are only logged; the user sees no message.
                Log.d("onError", "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d("onCancel", "onCancel 授权取消");
            }
        });
    }
}
