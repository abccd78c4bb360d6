// Stand-in for com.amap.api.services.geocoder.RegeocodeQuery of AMap's search SDK
// (com.amap.api:search). Only what the app uses.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /** The stand-in answers with the point itself, so the search radius and coordinate type are not used. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
