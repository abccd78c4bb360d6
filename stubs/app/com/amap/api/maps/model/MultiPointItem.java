// Stand-in for com.amap.api.maps.model.MultiPointItem of AMap's 3D map SDK (com.amap.api:3dmap).
// The app only reads the object of a clicked item; it adds no multi-point overlay.
package com.amap.api.maps.model;

public class MultiPointItem {
    private Object object;

    public Object getObject() {
        return object;
    }
}
