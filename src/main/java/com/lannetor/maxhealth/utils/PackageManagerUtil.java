/*
 * Reports whether the Gaode map app is installed by checking its package name through CommonUtil.
 */
package com.lannetor.maxhealth.utils;

import com.lannetor.maxhealth.ThisMomentApp;

public class PackageManagerUtil {

    /**
     * 是否安装了高德地图
     */
    public static boolean haveGaodeMap() {
        return CommonUtil.isInstalled(ThisMomentApp.getInstance(), "com.autonavi.minimap");
    }
}
