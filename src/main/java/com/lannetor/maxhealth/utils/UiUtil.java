package com.lannetor.maxhealth.utils;

import com.yuyh.library.imgsel.config.ISCameraConfig;

public class UiUtil {

    /**
     * The camera settings: a 640x480 picture.
     */
    public static ISCameraConfig getCamera() {
        return new ISCameraConfig(640, 480);
    }
}
