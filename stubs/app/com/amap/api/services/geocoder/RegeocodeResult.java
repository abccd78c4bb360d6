// Stand-in for com.amap.api.services.geocoder.RegeocodeResult of AMap's search SDK
// (com.amap.api:search). Only what the app uses.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
