/*
 * Reads and writes SharedPreferences through the application context, so any Context may be
 * passed; overloads without a file name use share_data.
 */
package com.ldh.mycommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences：不带文件名的方法用默认文件，带文件名的用指定文件
 */
public final class SharePreferenceUtils {

    private static final String FILE_NAME = "share_data";

    private SharePreferenceUtils() {
    }

    private static SharedPreferences sp(String fileName, Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        putString(FILE_NAME, context, key, value);
    }

    /**
     * 没有时返回 ""
     */
    public static String getString(Context context, String key) {
        return getString(FILE_NAME, context, key);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value, but a crash right after can lose the write.
        sp(FILE_NAME, context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0 here and as false in getBoolean, which cannot be told apart
        // from stored values; reading a key stored under another type throws ClassCastException.
        return sp(FILE_NAME, context).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(FILE_NAME, context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(FILE_NAME, context).getBoolean(key, false);
    }

    public static void putString(String fileName, Context context, String key, String value) {
        sp(fileName, context).edit().putString(key, value).apply();
    }

    public static String getString(String fileName, Context context, String key) {
        return sp(fileName, context).getString(key, "");
    }

    /**
     * 清空整个文件
     */
    public static void clear(String fileName, Context context) {
        // Removes every key of that file; passing share_data clears the default file.
        sp(fileName, context).edit().clear().apply();
    }
}
