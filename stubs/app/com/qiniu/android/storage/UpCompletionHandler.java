// Stand-in for com.qiniu.android.storage.UpCompletionHandler of Qiniu's Android SDK
// (com.qiniu:qiniu-android-sdk).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /**
     * Called on the main thread when an upload ends; response is the server's JSON reply, or null.
     */
    void complete(String key, ResponseInfo info, JSONObject response);
}
