// Stand-in for com.amap.api.maps.CameraUpdateFactory of AMap's 3D map SDK (com.amap.api:3dmap).
// Only the members the app uses.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Each factory method wraps a Change that builds the next CameraPosition from the current one when
 * AMap.moveCamera applies it, so newLatLngBounds uses the view's size at that moment. AMap then
 * clamps zoom to 3–20 and wraps bearing into 0–360, so zoomIn at zoom 20 stays at 20.
 */
public class CameraUpdateFactory {

    public static CameraUpdate zoomIn() {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
            }
        });
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
            }
        });
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return new CameraPosition(c.target, zoom, c.tilt, c.bearing);
            }
        });
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return changeLatLng(target);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return new CameraPosition(target, zoom, c.tilt, c.bearing);
            }
        });
    }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return new CameraPosition(c.target, c.zoom, c.tilt, bearing);
            }
        });
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit in the map view, less the
     * padding (pixels) on each side. Before the view has a size only the centre changes.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition c, AMap map) {
                return map.fitBounds(c, bounds, padding);
            }
        });
    }
}
