/*
 * Runs a phone-number login screen: it finds the activity's buttons and phone field, restyles the
 * buttons as the field fills, asks the server for an SMS code and posts phone and code to the
 * login endpoint. The context must be an Activity, since the constructor and several methods cast
 * it and look up views. A successful reply saves the number under "userPone", which the next
 * constructor pre-fills; when the reply also carries user data, the activity finishes and two
 * EventBus events are posted. One countdown timer, shared by onGetCode, its callback and the timer
 * class, locks the get-code button for 60 seconds after a request starts.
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
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.StringUtil;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.activity.LoginAccountPasswordActivity;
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

public class LoginViewModel extends BaseViewModel {

    /**
     * Read by onGetCode, onLogin and login; starting as the empty string means get() returns ""
     * rather than null until something sets it, which is also what the constructor's else-if test
     * relies on.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");

    private TextView tvSendCode;
    private EditText edt_phone;
    private TextView tv_login;
    /**
     * Built with 60000 ms in total and 1000 ms steps; started in onGetCode, cancelled there when
     * the server rejects the request, and its onFinish re-enables the button.
     */
    private AuthCountDownTimer timeCount;

    public LoginViewModel(Context context) {
        super(context);

//       定位到当前地址
        LocationUtil locationUtil=new LocationUtil(context);
        // The listener is registered after start; the first non-null location saves its city under
        // "lastLoginCity" and stops updates, so later fixes are not stored.
        locationUtil.start();
        locationUtil.registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation!=null){
                    SharePreferenceUtils.putString(context,"lastLoginCity",aMapLocation.getCity());
                    locationUtil.stop();
                }
            }
        });
        //    获取组件
        Activity activity = (Activity) context;
        // These views must exist in the activity's layout, since findViewById returns null
        // otherwise and the first style call on them throws NullPointerException.
        tvSendCode = activity.findViewById(R.id.tv_get_code);
        edt_phone = activity.findViewById(R.id.edt_phone);
        tv_login = activity.findViewById(R.id.tv_login);
        //        设置验证码的规则
        timeCount = new AuthCountDownTimer(60000, 1000);
        // Written by login after a successful reply and kept across logout by
        // MeFragmentViewModel.toLogin.
        String userPone = SharePreferenceUtils.getString(context, "userPone");
        // With a saved number both buttons start in the active style and no TextWatcher is
        // attached, so this style stays when the field is later edited.
        if (!TextUtils.isEmpty(userPone)) {
            phone.set(userPone);
            tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
            tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvSendCode.setText(R.string.login_get_code);
            tv_login.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
            tv_login.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_login.setText(R.string.tv_login_or_register);
        } else if (TextUtils.isEmpty(phone.get())) {
            changeView(edt_phone);
        }

    }

    /**
     * Gives both buttons the inactive drawable and text colour of the layout, with the default
     * labels, as when the phone field is empty.
     */
    private void changeTextView() {
        tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
        tvSendCode.setText(R.string.login_get_code);
        tv_login.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
        tv_login.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
        tv_login.setText(R.string.tv_login_or_register);
    }

    /**
     * 改变下一步的颜色
     *
     * @param edt_phone
     */
    private void changeView(EditText edt_phone) {
        // Restyles the buttons on every edit of the phone field: active with a number, inactive
        // when it is empty.
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character counts, valid number or not; the number itself is checked in
                // onGetCode and onLogin.
                if (s.length() > 0) {
                    tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
                    tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvSendCode.setText(R.string.login_get_code);
                    tv_login.setBackground(CommonUtil.getDrawable(R.drawable.bg_ff00b8a7_cr_dp6));
                    tv_login.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tv_login.setText(R.string.tv_login_or_register);
                } else {
                    changeTextView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 再说吧点击事件
    public void onLaterToSayAgain() {
        // Closes the screen without a request; nothing is saved.
        Activity activity = (Activity) context;
        activity.finish();
    }

    //    获取验证码
    public void onGetCode() {
        // The number must pass StringUtil.isMobileNo and be non-empty; otherwise only a short
        // toast asks for a correct number, and neither the timer nor the request starts.
        if (StringUtil.isMobileNo(phone.get()) && !TextUtils.isEmpty(phone.get())) {
            // Starting before the reply disables the button from the first tick, while the request
            // is still pending.
            timeCount.start();
            // 调用接口 获取验证码
            Map<String, String> params = new HashMap<>();
            params.put("phone", phone.get());
            UserAPI userAPI = new UserAPI();
            userAPI.getPhoneSMS(params, new BaseResultCallback<BaseResponseEntity<?>>() {
                @Override
                public void onResponse(BaseResponseEntity<?> entity) {
                    // Only isSuccess is checked; on false the timer is cancelled so no later
                    // onTick overwrites the label, and the button is restored exactly as onFinish
                    // would leave it.
                    if (entity.isSuccess()) {
                        ToastUtils.showLong("验证码已发送到你的手机");
                    } else {
                        timeCount.cancel();
                        tvSendCode.setEnabled(true);
                        tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.background_0b78e3_cr_dp2));
                        tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white));
                        tvSendCode.setText(R.string.login_get_code);
                    }
                }
            });


        } else {
            ToastUtils.showShort("请输入正确的手机号码");
        }
    }

    /**
     * 登录 or 注册
     */
    public void onLogin() {
        // The code is only checked for being empty; whether it matches is left to the server in
        // login.
        if (StringUtil.isMobileNo(phone.get()) && !TextUtils.isEmpty(phone.get())) {
            if (TextUtils.isEmpty(code.get())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            login();
        } else {
            ToastUtils.showShort("请输入正确的手机号码");
        }
    }

    /**
     * 登录
     */
    private void login() {
        // dismissDialog runs first in the callback, so the dialog closes whether the server
        // accepts or rejects the login.
        showDialog();

        Map<String, String> params = new HashMap<>();
        params.put("phone", phone.get());
        params.put("code", code.get());
        UserAPI userAPI = new UserAPI();
        userAPI.onLogin(params, new BaseResultCallback<LoginInfoEtity>() {
            @Override
            public void onResponse(LoginInfoEtity info) {
                dismissDialog();
                if (info.success) {
                    // The number is saved on every successful reply, but saving user info, closing
                    // the screen and posting the events need info.obj; a success without obj
                    // leaves the screen open.
                    SharePreferenceUtils.putString(context, "userPone", phone.get());
                    if (info.obj != null) {
                        UserAPI.saveUserInfo(info);
                        ((Activity) context).finish();
                        // The events carry codes 4 and 5 and are posted after finish has been
                        // requested on the activity.
                        EventBus.getDefault().post(new EventBusEntity(4));
                        EventBus.getDefault().post(new EventBusEntity(5));
                    }
                }else {
                    ToastUtils.showShort(info.msg);
                }

            }
        });


    }

    /**
     * 账号密码登录
     */
    public void onLoginAccountPassword() {
        // This screen is not finished, so it stays below the account-password screen.
        context.startActivity(new Intent(context, LoginAccountPasswordActivity.class));
    }

    //    验证码倒数类
    private class AuthCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */

        private AuthCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick repeats the inactive style and disables the button, so a restyle by the
            // phone-field watcher is undone within a second while counting.
            tvSendCode.setBackground(CommonUtil.getDrawable(R.drawable.bg_273355_cr_dp2));
            tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_3B508C));
            // Whole seconds come from integer division and %3d pads to three places: 45999 ms left
            // gives 45 and the label "( 45s)".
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

    /**
     * These three only show a short toast; no platform login starts from them.
     */
    public void onWX() {
       ToastUtils.showShort("开发中...");
    }

    public void onQQ() {
        ToastUtils.showShort("开发中...");
    }

    public void onWB() {
        ToastUtils.showShort("开发中...");
    }



    /**
     * Requests the user's profile from the social SDK with authorization forced on, then posts the
     * token, an id, the platform label as type and the source "app" as JSON to the third-party
     * login endpoint.
     */
    private void authorization(SHARE_MEDIA share_media, String platform) {

        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);

        UMShareAPI.get(context).setShareConfig(config);
        //        这个是获取数据的方式
        UMShareAPI.get(context).getPlatformInfo((Activity) context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
                Log.d("onStart", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                //授权成功的回调
                Log.d("onComplete", "onComplete 授权完成");

                //获取相关授权信息
                Map<String, String> data = map;
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String accessToken = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String sex = data.get("gender");
                String iconurl = data.get("iconurl");
                Map<String, String> params = new HashMap<>();
                params.put("accessToken", accessToken);
                // An empty or missing openid falls back to uid, so openId carries whichever id the
                // map provides.
                if (TextUtils.isEmpty(openid)) {
                    params.put("openId", uid);
                } else {
                    params.put("openId", openid);
                }
                params.put("type", platform);
                params.put("loginSource", "app");
                JSONObject jsonObject = new JSONObject(params);

                UserAPI userAPI = new UserAPI();
                userAPI.onThirdLogin(jsonObject.toString(), new BaseResultCallback<BaseResponseEntity<LoginInfoEtity>>() {

                    @Override
                    public void onResponse(BaseResponseEntity<LoginInfoEtity> body) {

                    }

                });
            }


            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                //授权失败的回调
                Log.d("onError", "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                //授权取消的回调
                Log.d("onCancel", "onCancel 授权取消");
            }
        });
    }

}
