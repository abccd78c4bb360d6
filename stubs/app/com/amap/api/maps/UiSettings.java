// Stand-in for com.amap.api.maps.UiSettings of AMap's 3D map SDK (com.amap.api:3dmap). Only the
// members the app uses; the stand-in map draws no controls, so it only keeps the settings.
package com.amap.api.maps;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean myLocationButtonEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
