// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress of AMap's search SDK
// (com.amap.api:search). Only what the app uses.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
