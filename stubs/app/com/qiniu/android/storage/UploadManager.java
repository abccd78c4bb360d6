// Stand-in for com.qiniu.android.storage.UploadManager of Qiniu's Android SDK
// (com.qiniu:qiniu-android-sdk), whose default setup asks Qiniu's cloud for its upload hosts. It
// sends the bytes as one form upload to the upload host, which HttpClientManager.resolveUrl points
// at the configured server. Only what the app uses.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.ldh.mycommon.net.HttpClientManager;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final String UPLOAD_HOST = "https://upload.qiniup.com/";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts a multipart form with the fields key, token and file (the bytes, typed with the
     * options' MIME type) and calls the handler on the main thread with the key, the outcome and
     * the server's JSON reply (null when there is none).
     */
    public void put(byte[] data, final String key, String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        MediaType type = options == null || options.mimeType == null ? null : MediaType.parse(options.mimeType);
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("file", key == null ? "file" : key,
                        RequestBody.create(type == null ? MediaType.parse("application/octet-stream") : type, data));
        Request request = new Request.Builder().url(HttpClientManager.resolveUrl(UPLOAD_HOST)).post(form.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JSONObject reply = null;
                try {
                    reply = new JSONObject(body);
                } catch (JSONException e) {
                    // not JSON: the reply stays null
                }
                String error = response.isSuccessful() ? null
                        : reply != null && reply.has("error") ? reply.optString("error") : response.message();
                deliver(new ResponseInfo(response.code(), error), reply);
            }

            private void deliver(final ResponseInfo info, final JSONObject reply) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, info, reply);
                    }
                });
            }
        });
    }
}
