// Stand-in for com.amap.api.maps.model.Polyline of AMap's 3D map SDK (com.amap.api:3dmap). Only the
// members the app uses.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on an {@link AMap}, kept with a copy of its points.
 */
public final class Polyline {
    private final AMap map;
    private final List<LatLng> points;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
