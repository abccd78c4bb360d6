// Stand-in for com.amap.api.location.AMapLocationListener of AMap's location SDK
// (com.amap.api:location): receives the client's answers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
