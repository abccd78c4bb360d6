// Stand-in for com.amap.api.maps.model.Marker of AMap's 3D map SDK (com.amap.api:3dmap). Only the
// members the app uses.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

/**
 * A marker on an {@link AMap}: its options, the object the app attaches, and its info window,
 * which the map shows and hides.
 */
public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Object object;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            map.hideInfoWindow();
        }
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
