// Stand-in for com.amap.api.maps.model.BitmapDescriptor of AMap's 3D map SDK (com.amap.api:3dmap).
// Only the members the app uses.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * An icon for a marker or the location dot; one made from a bitmap holds it until recycle().
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
