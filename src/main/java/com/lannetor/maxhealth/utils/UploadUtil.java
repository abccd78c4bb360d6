/*
 * Sends one token request for the SPORT bucket. Inside its callback it reads the image at the
 * given path, encodes it to bytes and hands them to the Qiniu upload manager with the received
 * token. The caller's handler is passed straight to Qiniu, so it runs with Qiniu's result.
 */
package com.lannetor.maxhealth.utils;

import android.graphics.BitmapFactory;

import com.ldh.mycommon.net.callback.BaseResultCallback;
import com.lannetor.maxhealth.model.api.UserAPI;
import com.lannetor.maxhealth.model.entity.QiNiuTokenEntity;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 上传头像到七牛：先取上传凭证，再以时间戳文件名上传，完成后回调（带保存在七牛的文件名）
 */
public class UploadUtil {

    public static void upload(final String path, final UpCompletionHandler handler) {
        Map<String, String> map = new HashMap<>();
        // Serialized below as the JSON body {"bucket":"SPORT"}.
        map.put("bucket", "SPORT");
        new UserAPI().getQINIUToken(new JSONObject(map).toString(), new BaseResultCallback<QiNiuTokenEntity>() {
            @Override
            public void onResponse(QiNiuTokenEntity entity) {
                if (entity.isSuccess() && entity.obj != null) {
                    byte[] bytes = CommonUtil.bitmap2Bytes(BitmapFactory.decodeFile(path));
                    // The key is the current time in milliseconds followed by ".png". No extra
                    // upload options are passed.
                    new UploadManager().put(bytes, System.currentTimeMillis() + ".png", entity.obj.token, handler, null);
                }
            }
        });
    }
}
