// Stand-in for com.amap.api.maps.model.MultiPointOverlay of AMap's 3D map SDK (com.amap.api:3dmap).
// The app adds no multi-point overlay, so there is nothing on the map to remove.
package com.amap.api.maps.model;

public class MultiPointOverlay {

    public void remove() {
    }
}
