// Stand-in for com.amap.api.maps.LocationSource of AMap's 3D map SDK (com.amap.api:3dmap).
package com.amap.api.maps;

import android.location.Location;

/**
 * Gives the map the user's position. The map activates it when its location layer is enabled and
 * deactivates it when the layer is turned off or the map view is destroyed.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
