// Stand-in for com.amap.api.maps.MapView of AMap's 3D map SDK (com.amap.api:3dmap). Only the
// members the app uses; see TextureMapView for the view the app's layouts hold.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }
}
