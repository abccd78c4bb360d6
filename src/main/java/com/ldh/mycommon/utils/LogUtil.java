/*
 * Thin wrappers over android.util.Log.
 */
package com.ldh.mycommon.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
