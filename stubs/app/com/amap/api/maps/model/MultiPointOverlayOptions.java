// Stand-in for com.amap.api.maps.model.MultiPointOverlayOptions of AMap's 3D map SDK
// (com.amap.api:3dmap). The app only declares fields of this type.
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
}
