// Stand-in for com.qiniu.android.storage.UpProgressHandler of Qiniu's Android SDK
// (com.qiniu:qiniu-android-sdk): a parameter type of UploadOptions; the app passes none.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
