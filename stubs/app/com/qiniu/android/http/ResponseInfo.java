// Stand-in for com.qiniu.android.http.ResponseInfo of Qiniu's Android SDK (com.qiniu:qiniu-android-sdk),
// whose upload manager asks Qiniu's cloud for its hosts. Only what the upload stand-in reports.
package com.qiniu.android.http;

/**
 * How an upload ended: the HTTP status (-1 when no answer came) and the error, if any.
 */
public final class ResponseInfo {
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", error:" + error + "}";
    }
}
