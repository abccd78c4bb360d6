/*
 * Device identifiers read through the application context: the telephony device ID, with
 * ANDROID_ID as the fallback.
 */
package com.ldh.mycommon.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 设备 IMEI；无权限或取不到时用 getDeviceId()
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            // Any failure here, such as a missing permission, is swallowed and leaves imei null.
            imei = tm.getDeviceId();
        } catch (Exception ignored) {
        }
        // Both null and empty fall back, so the result is empty only when neither identifier is
        // available.
        return TextUtils.isEmpty(imei) ? getDeviceId() : imei;
    }

    /**
     * ANDROID_ID，取不到时为 ""
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
