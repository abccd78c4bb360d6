// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory of AMap's 3D map SDK
// (com.amap.api:3dmap). Only the members the app uses.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null);
    }
}
