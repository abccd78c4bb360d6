// Stand-in for com.amap.api.maps.CameraUpdate of AMap's 3D map SDK (com.amap.api:3dmap): an
// opaque camera change, made by CameraUpdateFactory and applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, AMap map);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
