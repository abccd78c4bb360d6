// Stand-in for com.amap.api.maps.model.BitmapDescriptor of AMap's 3D map SDK (com.amap.api:3dmap).
// Only the members the app uses.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * An icon for a marker or the location dot: a bitmap, or a drawable resource id.
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
