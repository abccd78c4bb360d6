// Stand-in for com.amap.api.services.geocoder.GeocodeResult of AMap's search SDK
// (com.amap.api:search). The app only names the type in its listener; no forward geocoding is asked.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
