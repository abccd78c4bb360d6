// Stand-in for com.amap.api.location.AMapLocationClientOption of AMap's location SDK
// (com.amap.api:location). Only the members the app uses. The stand-in client locates with the
// system's GPS provider alone and keeps no cache, so the mode, cache, mock and network timeout
// settings change nothing.
package com.amap.api.location;

public class AMapLocationClientOption {
    boolean onceLocation;
    long interval = 2000;
    boolean needAddress = true;

    /** SignIn asks for one fix; the other purposes for fixes until the location is stopped. */
    public void setLocationPurpose(AMapLocationPurpose purpose) {
        onceLocation = purpose == AMapLocationPurpose.SignIn;
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setMockEnable(boolean enable) {
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /** The least time between two fixes, in milliseconds. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setHttpTimeOut(long timeout) {
    }

    public enum AMapLocationPurpose {
        SignIn, Transport
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
