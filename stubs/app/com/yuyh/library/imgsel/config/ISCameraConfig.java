/*
 * Stand-in for the imgsel library's com.yuyh.library.imgsel.config.ISCameraConfig (not served by
 * any registry): what the camera screen is asked for, here the size of the picture in pixels.
 */
package com.yuyh.library.imgsel.config;

public class ISCameraConfig {

    public final int width;
    public final int height;

    public ISCameraConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
