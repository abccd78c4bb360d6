// Stand-in for com.amap.api.maps.model.MyLocationStyle of AMap's 3D map SDK (com.amap.api:3dmap).
// Only the members the app uses.
package com.amap.api.maps.model;

/**
 * How the map shows the user's position. The stand-in keeps the settings; the map never recentres
 * on a fix, as type 5 (the one the app uses) asks.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private BitmapDescriptor myLocationIcon;
    private int strokeColor;
    private int radiusFillColor;
    private float strokeWidth;
    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER;
    private long interval;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }
}
