/*
 * Keeps the logged-in user's record as JSON in a preference file, decides from it whether someone
 * is logged in, handles logout, and wraps the account endpoints. These cover SMS codes, login,
 * registration, passwords, profile and phone updates, an upload token, recent sports and
 * third-party bindings. saveUserInfo and getUserInfo write and read one key, and checkLogin reads
 * through getUserInfo. clearLogin and logout empty the file, after which checkLogin returns false.
 * Network methods pass a Map to get or a caller-built body string to postBody.
 */
package com.lannetor.maxhealth.model.api;

import android.app.Activity;
import android.content.Context;

import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.AppUtils;
import com.ldh.mycommon.utils.IntentUtils;
import com.ldh.mycommon.utils.JsonUtils;
import com.ldh.mycommon.utils.SharePreferenceUtils;
import com.ldh.mycommon.utils.Utils;
import com.lannetor.maxhealth.activity.MainActivity;
import com.lannetor.maxhealth.model.base.BaseAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.GetAccountInfoEntity;
import com.lannetor.maxhealth.model.entity.GetUserInfoEntity;
import com.lannetor.maxhealth.model.entity.LoginInfoEtity;
import com.lannetor.maxhealth.model.entity.MeInfoEntity;
import com.lannetor.maxhealth.model.entity.MeLatelySportsEntity;
import com.lannetor.maxhealth.model.entity.QiNiuTokenEntity;

import java.util.Map;

public class UserAPI extends BaseAPI {

    /**
     * A file distinct from SportAPI's, so clearLogin removes only the login record.
     */
    private static final String FILE = "saveUserInfo";

    public static final String USERINFO_KEY = "userInfo";

    public static void saveUserInfo(LoginInfoEtity info) {
        SharePreferenceUtils.putString(FILE, Utils.getApp(), USERINFO_KEY, JsonUtils.toJson(info));
    }

    public static LoginInfoEtity getUserInfo() {
        return JsonUtils.fromJson(SharePreferenceUtils.getString(FILE, Utils.getApp(), USERINFO_KEY), LoginInfoEtity.class);
    }

    public static boolean checkLogin() {
        LoginInfoEtity info = getUserInfo();
        // Counts as logged in only when a record is found and its obj, obj.userInfo and a non-zero
        // userInfo.id are all present; for example, a stored record whose userInfo.id is 0 counts
        // as logged out. The null checks run left to right, so no field of a missing object is
        // read.
        return !(info == null || info.obj == null || info.obj.userInfo == null || info.obj.userInfo.id == 0);
    }

    public static void clearLogin() {
        SharePreferenceUtils.clear(FILE, Utils.getApp());
    }

    /**
     * Accepts any Context; only an Activity is finished at the end.
     */
    public void logout(Context fromActivity) {
        AppUtils.exitApp();
        // The record is cleared before MainActivity is opened, so checkLogin returns false for
        // anything that runs after the redirect.
        clearLogin();
        IntentUtils.redirect(MainActivity.class);
        // A non-Activity Context, such as the application, has no screen to close, so it is left
        // alone.
        if (fromActivity instanceof Activity) {
            ((Activity) fromActivity).finish();
        }
    }

    /**
     * 获取手机验证码
     */
    public void getPhoneSMS(Map map, BaseResultCallback<BaseResponseEntity<?>> callback) {
        get("api/sendMsg", map, callback);

    }

    /**
     * 登录
     */
    public void onLogin(Map map, BaseResultCallback<LoginInfoEtity> callback) {
        get("appLogin", map, callback);
    }

    /**
     * 注册
     */
    public void onRegister(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("user/login/register", body, callback);
    }

    /**
     * 第三方登录
     */
    public void onThirdLogin(String body, BaseResultCallback<BaseResponseEntity<LoginInfoEtity>> callback) {
        postBody("user/login/thirdLogin", body, callback);
    }

    /**
     * 修改密码
     */
    public void onUpdatePassword(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        // This posts to the forgetPassword route; onAlterPassword is the method that posts to
        // updatePassword.
        postBody("user/login/forgetPassword", body, callback);
    }

    /**
     * 设置密码
     */
    public void onSetPassword(String body, BaseResultCallback<BaseResponseEntity> callback) {
        // Unlike most calls here, the callback uses the raw BaseResponseEntity type, as
        // onSaveUserInfo does.
        postBody("user/login/setPassword", body, callback);
    }

    /**
     * 保存用户信息
     */
    public void onSaveUserInfo(String body, BaseResultCallback<BaseResponseEntity> callback) {
        postBody("user/login/saveUserInfo", body, callback);
    }

    /**
     * 密码登录
     */
    public void onLoginPassword(String body, BaseResultCallback<LoginInfoEtity> callback) {
        // Password login yields the same LoginInfoEtity type as onLogin, so either result can be
        // given to saveUserInfo.
        postBody("user/login/loginByPassword", body, callback);
    }

    /**
     * 获取七牛云密钥
     */
    public void getQINIUToken(String body, BaseResultCallback<QiNiuTokenEntity> callback) {
        // Only fetches an upload token under the sports route; no upload happens in this class.
        postBody("sports/getQiNiuUpToken", body, callback);
    }

    /**
     * 绑定手机
     */
    public void onBindingPhone(String body, BaseResultCallback<BaseResponseEntity<LoginInfoEtity>> callback) {
        // Returns the login record wrapped in BaseResponseEntity, unlike onLogin, whose callback
        // receives LoginInfoEtity directly.
        postBody("user/login/bindPhone", body, callback);
    }

    /**
     * 保存用户基本数据
     */
    public void onSaveUserBase(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("user/user/saveBaseInfo", body, callback);
    }

    /**
     * 获取用户信息
     */
    public void onGetUserInfo(BaseResultCallback<GetUserInfoEntity> callback) {
        get("user/user/getUserInfo", null, callback);
    }

    /**
     * 保存个人信息
     */
    public void onSavePerson(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("user/user/updateUserInfo", body, callback);
    }

    /**
     * 获取我的详情
     */
    public void onMeInfo(Map map, BaseResultCallback<MeInfoEntity> callback) {
        get("user/getMySelfInfo", map, callback);
    }

    /**
     * 获取最近的7个运动状况
     */
    public void onMeLatelyAports(BaseResultCallback<MeLatelySportsEntity> callback) {
        get("user/user/getLast7SportsInfo", null, callback);
    }


    /**
     * 修改帐户绑定的电话号码
     */
    public void onAlterPhone(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("user/user/updatePhone", body, callback);
    }

    /**
     * 用户修改登陆密码
     */
    public void onAlterPassword(String body, BaseResultCallback<BaseResponseEntity<?>> callback) {
        postBody("user/user/updatePassword", body, callback);
    }

    /**
     * 获取关联的账户
     *
     * @param callback
     */
    public void onAccount(BaseResultCallback<GetAccountInfoEntity> callback) {
        get("user/user/getBindInfo", null, callback);
    }

    /**
     * 移除第三方授权
     *
     * @param type     授权类型
     * @param callback
     */
    public void onRemoveThirdBinding(String type, BaseResultCallback<GetAccountInfoEntity> callback) {
        get("user/user/removeThirdBind/" + type, null, callback);
    }

    /**
     * 关联第三方信息。
     *
     * @param body
     * @param callBack
     */
    public void onThirdBinding(String body, BaseResultCallback<BaseResponseEntity<?>> callBack) {
        // Counterpart of onRemoveThirdBinding: binding posts a body, while removal puts the type
        // straight into the GET path.
        postBody("user/user/thirdBind", body, callBack);
    }
}
