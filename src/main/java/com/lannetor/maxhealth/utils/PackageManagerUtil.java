package com.lannetor.maxhealth.utils;

import android.content.pm.PackageManager;

import com.lannetor.maxhealth.ThisMomentApp;

public class PackageManagerUtil {

    /**
     * 是否安装了高德地图
     */
    public static boolean haveGaodeMap() {
        try {
            ThisMomentApp.getInstance().getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
