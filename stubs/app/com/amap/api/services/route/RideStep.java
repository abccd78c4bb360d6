// Stand-in for com.amap.api.services.route.RideStep of AMap's search SDK (com.amap.api:search).
// Only what the app uses.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RideStep {
    private final List<LatLonPoint> polyline;

    RideStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
