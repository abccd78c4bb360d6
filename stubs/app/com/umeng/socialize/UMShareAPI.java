/*
 * Stand-in for the Umeng social SDK's com.umeng.socialize.UMShareAPI (not served by any registry),
 * in place of signing in with the WeChat, QQ and Weibo apps, which cannot be had here. Signing in
 * always succeeds at once: getPlatformInfo answers onStart, then onComplete with a profile of
 * the user on the platform asked for (a Weibo profile has a uid and no openid) and a
 * new access token, or the one kept from before when the config does not ask to sign in afresh.
 * deleteOauth forgets the platform's token and answers onStart, then onComplete.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final String TAG = "UMShareAPI";

    private static UMShareAPI instance;

    private UMShareConfig shareConfig = new UMShareConfig();
    private final Map<SHARE_MEDIA, String> accessTokens = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String token = accessTokens.get(platform);
        if (token == null || shareConfig.needAuthOnGetUserInfo) {
            token = UUID.randomUUID().toString();
            accessTokens.put(platform, token);
        }
        String name = platform.name().toLowerCase(Locale.US);
        String uid = name + "-user";
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("openid", platform == SHARE_MEDIA.SINA ? null : uid);
        data.put("unionid", uid);
        data.put("access_token", token);
        data.put("refresh_token", UUID.randomUUID().toString());
        data.put("expires_in", "7200");
        data.put("name", name + " user");
        data.put("gender", "男");
        data.put("iconurl", "");
        Log.i(TAG, "signed in with " + platform + " as " + uid);
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        accessTokens.remove(platform);
        Log.i(TAG, "signed out of " + platform);
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }

    /** Sign-in answers at once here, so no screen result is ever waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
