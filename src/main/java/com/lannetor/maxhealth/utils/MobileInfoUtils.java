/*
 * Opens the phone maker's auto-start settings screen for this app and falls back to the app's own
 * system details page in two cases: no brand matches, or the screen cannot be started. The screen
 * is chosen by matching the lowercased manufacturer string against a few brand names, and one
 * screen is launched per call.
 */
package com.lannetor.maxhealth.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ldh.mycommon.utils.PermissionUtils;

public class MobileInfoUtils {

    /**
     * 打开手机厂商的自启动管理页面，没有或打不开时打开本应用的设置页
     */
    public static void jumpStartInterface(Context context) {
        ComponentName componentName = null;
        // Matching lowercases the value and uses contains, so values such as "HUAWEI" or "Xiaomi"
        // also match. Honor devices share the Huawei component.
        String brand = Build.MANUFACTURER.toLowerCase();
        if (brand.contains("xiaomi")) {
            componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("oppo")) {
            componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            componentName = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (brand.contains("meizu")) {
            componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        if (componentName == null) {
            PermissionUtils.launchAppDetailsSettings();
            return;
        }
        try {
            // NEW_TASK lets a non-Activity context start the screen. A missing or protected
            // component throws, which lands in the fallback below.
            context.startActivity(new Intent().setComponent(componentName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            PermissionUtils.launchAppDetailsSettings();
        }
    }
}
