// Stand-in for com.amap.api.location.AMapLocation of AMap's location SDK (com.amap.api:location):
// a fix with the client's error code and, when the option asks for an address, the place it
// names. Only the members the app uses.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The SDK's GPS signal states. */
    private static final int GPS_ACCURACY_GOOD = 1;
    private static final int GPS_ACCURACY_BAD = 0;
    private static final int GPS_ACCURACY_UNKNOWN = -1;
    /** The accuracy, in metres, up to which the stand-in calls the GPS signal good. */
    private static final float GOOD_ACCURACY = 20;

    int errorCode;
    String errorInfo = "success";
    String city = "";
    String poiName = "";
    String aoiName = "";

    AMapLocation(Location fix) {
        super(fix);
    }

    /** 0 for a fix, else the reason there is none (see getErrorInfo). */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public int getGpsAccuracyStatus() {
        if (!hasAccuracy()) {
            return GPS_ACCURACY_UNKNOWN;
        }
        return getAccuracy() <= GOOD_ACCURACY ? GPS_ACCURACY_GOOD : GPS_ACCURACY_BAD;
    }
}
