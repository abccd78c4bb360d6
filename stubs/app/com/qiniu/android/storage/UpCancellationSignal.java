// Stand-in for com.qiniu.android.storage.UpCancellationSignal of Qiniu's Android SDK
// (com.qiniu:qiniu-android-sdk): a parameter type of UploadOptions; the app passes none.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
