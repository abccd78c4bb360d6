// Stand-in for com.qiniu.android.storage.UploadOptions of Qiniu's Android SDK
// (com.qiniu:qiniu-android-sdk). Only the constructor the app uses; the upload stand-in reads the
// MIME type.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final String mimeType;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
        this.mimeType = mimeType;
    }
}
