/*
 * Shows and changes the third-party logins tied to the user's account. Construction calls
 * getAccount, which fetches the account and copies each weixin, qq and weibo entry into that
 * platform's own observable fields: name, button label, bound flag and bind id. Each per-platform
 * click handler reads the bound flag: when it is set the handler removes that bind id, otherwise
 * it runs UMShare authorization and sends the returned token and id to the server. Both removal
 * and binding call getAccount again on success, so the fields are refreshed from the server rather
 * than edited locally.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.ldh.mycommon.base.BaseViewModel;
import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.ldh.mycommon.utils.ToastUtils;
import com.lannetor.maxhealth.activity.AlterPasswordActivity;
import com.lannetor.maxhealth.activity.AlterPhoneActivity;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.base.BaseResponseEntity;
import com.lannetor.maxhealth.model.entity.GetAccountInfoEntity;
import com.lannetor.maxhealth.utils.CommonUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountBindingViewModel extends BaseViewModel {

    /**
     * Holds the whole account record as last returned; it is set before the list is checked, so it
     * updates even when no bindings come back.
     */
    public ObservableField<GetAccountInfoEntity.DataBean> account = new ObservableField<>();
    public ObservableField<String> weixin = new ObservableField<>("");
    public ObservableField<String> myQQ = new ObservableField<>("");
    public ObservableField<String> weibo = new ObservableField<>("");
    /**
     * Labels default to the unbound text, which the screen shows until getAccount answers or when
     * the response has no entry for that platform.
     */
    public ObservableField<String> weixinBinding = new ObservableField<>("未绑定");
    public ObservableField<String> myQQBinding = new ObservableField<>("未绑定");
    public ObservableField<String> weiboBinding = new ObservableField<>("未绑定");
    public ObservableField<Boolean> weixinStatus = new ObservableField<>(false);
    public ObservableField<Boolean> myQQStatus = new ObservableField<>(false);
    public ObservableField<Boolean> weiboStatus = new ObservableField<>(false);
    /**
     * Bind ids start empty; removeBinding sends whichever id the last getAccount stored.
     */
    public ObservableField<String> weixinId = new ObservableField<>("");
    public ObservableField<String> myQQId = new ObservableField<>("");
    public ObservableField<String> weiboId = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Working copy of the latest binding list, cleared and refilled on each successful getAccount
     * that carries a non-empty list.
     */
    private List<GetAccountInfoEntity.DataBean.ListBean> listBean = new ArrayList<>();

    public AccountBindingViewModel(Context context) {
        super(context);

        getAccount();

    }

    private void getAccount() {
        // dismissDialog is the first call in onResponse, before any check, so a response that is
        // not successful still closes the dialog.
        showDialog();
        UserAPI userAPI = new UserAPI();
        userAPI.onAccount(new BaseResultCallback<GetAccountInfoEntity>() {
            @Override
            public void onResponse(GetAccountInfoEntity response) {
                dismissDialog();
                if (response.isSuccess() && response.data != null) {
                    account.set(response.data);
                    // phone is set only inside this branch, so an account with an empty or missing
                    // binding list leaves phone and all platform fields unchanged.
                    if (response.data.list != null && response.data.list.size() > 0) {
                        listBean.clear();
                        listBean.addAll(response.data.list);
                        phone.set(response.data.phone);
                        for (int i = 0; i < listBean.size(); i++) {
                            // Each type string picks one platform's fields; any other type is
                            // skipped, and if a type appears twice the later entry wins. Example:
                            // an entry with type weixin and status true sets weixinBinding to the
                            // unbind label and weixinStatus to true.
                            switch (listBean.get(i).type) {
                                case "weixin":
                                    weixin.set(listBean.get(i).userName);
                                    if (listBean.get(i).status) {
                                        weixinBinding.set("解除绑定");
                                    } else {
                                        weixinBinding.set("未绑定");
                                    }
                                    weixinStatus.set(listBean.get(i).status);
                                    weixinId.set(listBean.get(i).userThirdBindId);
                                    break;
                                case "qq":
                                    myQQ.set(listBean.get(i).userName);
                                    if (listBean.get(i).status) {
                                        myQQBinding.set("解除绑定");
                                    } else {
                                        myQQBinding.set("未绑定");
                                    }
                                    myQQStatus.set(listBean.get(i).status);
                                    myQQId.set(listBean.get(i).userThirdBindId);
                                    break;
                                case "weibo":
                                    if (listBean.get(i).status) {
                                        weiboBinding.set("解除绑定");
                                    } else {
                                        weiboBinding.set("未绑定");
                                    }
                                    weibo.set(listBean.get(i).userName);
                                    weiboStatus.set(listBean.get(i).status);
                                    weiboId.set(listBean.get(i).userThirdBindId);
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Request code 200 lets the Activity recognise the result of the phone change; the cast needs
     * context to be an Activity.
     */
    public void onAlterPhone() {
        Intent intent1 = new Intent(context, AlterPhoneActivity.class);
        ((Activity) context).startActivityForResult(intent1, 200);
    }

    public void onAlterPassword() {
        Intent intent = new Intent(context, AlterPasswordActivity.class);
        context.startActivity(intent);
    }

    public void onWXBinding() {
        // Only the WeChat path checks that the client app is installed; QQ and Weibo go straight
        // to authorization or removal.
        if (!CommonUtil.isWeixinAvilible(context)) {
            ToastUtils.showShort("微信未安装！");
            return;
        }
        // The status fields start out false, as unbound, until getAccount fills them.
        if (weixinStatus.get()) {
            removeBinding(weixinId.get());
        } else {
            authorization(SHARE_MEDIA.WEIXIN, "weixin");
        }

    }

    public void onQQBinding() {
        if (myQQStatus.get()) {
            removeBinding(myQQId.get());
        } else {
            authorization(SHARE_MEDIA.QQ, "qq");
        }
    }

    public void onWBBinding() {
        if (weiboStatus.get()) {
            removeBinding(weiboId.get());
        } else {
            authorization(SHARE_MEDIA.SINA, "weibo");
        }
    }

    /**
     * On success getAccount reloads every field, which flips the button back to its bind state; in
     * both cases the server message is shown as a toast.
     */
    private void removeBinding(String userThirdBindId) {
        UserAPI userAPI = new UserAPI();
        userAPI.onRemoveThirdBinding(userThirdBindId, new BaseResultCallback<GetAccountInfoEntity>() {
            @Override
            public void onResponse(GetAccountInfoEntity response) {
                if (response.isSuccess()) {
                    getAccount();
                    ToastUtils.showShort(response.getMessage());
                } else {
                    ToastUtils.showShort(response.getMessage());
                }

            }
        });

    }

    private void authorization(final SHARE_MEDIA share_media, final String type) {
        UMShareConfig umShareConfig = new UMShareConfig();
        // Asks UMShare to authorize when fetching user info, so getPlatformInfo below goes through
        // authorization before returning the user's data.
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(umShareConfig);
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //授权开始的回调
                Log.d("onStart", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d("onComplete", "onComplete 授权完成");

                //授权成功的回调
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String accessToken = map.get("access_token");
                String refreshToken = map.get("refresh_token");
                String expiration = map.get("expires_in");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");

                Map<String, String> parms = new HashMap<>();
                parms.put("accessToken", accessToken);
                // Falls back to uid when openid is missing or empty: with uid 123 and no openid,
                // openId is sent as 123.
                if (TextUtils.isEmpty(openid)) {
                    parms.put("openId", uid);
                } else {
                    parms.put("openId", openid);
                }
                // type is the platform key, matching the switch labels in getAccount: weixin, qq
                // or weibo.
                parms.put("type", type);
                // The three entries become one JSON object string holding accessToken, openId and
                // type, which onThirdBinding receives as is.
                String jsonString = new JSONObject(parms).toString();

                UserAPI userAPI = new UserAPI();
                userAPI.onThirdBinding(jsonString, new BaseResultCallback<BaseResponseEntity<?>>() {
                    @Override
                    public void onResponse(BaseResponseEntity<?> response) {
                        if (response.isSuccess()) {
                            getAccount();
                            ToastUtils.showShort(response.getMessage());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }

                    }
                });


            }

            // Errors and cancellation are only logged; no fields change and no toast is shown.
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
        };
        // Starts the flow; the listener above receives the result, and the cast requires context
        // to be an Activity.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, share_media, umAuthListener);
    }
}
