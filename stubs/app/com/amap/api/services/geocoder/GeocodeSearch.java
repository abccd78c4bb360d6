// Stand-in for com.amap.api.services.geocoder.GeocodeSearch of AMap's search SDK
// (com.amap.api:search), whose answers come from AMap's web service, which cannot be reached here.
// It answers a reverse-geocode query from the point's own coordinates. Only what the app uses.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    /** Coordinates in AMap's own system. */
    public static final String AMAP = "autonavi";
    /** The search SDK's success code. */
    private static final int SUCCESS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread with an address made of the point: its region, then the point
     * itself, e.g. "N30°E120°北纬30.27410，东经120.15510".
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        final String address = region(point.getLatitude(), point.getLongitude())
                + place(point.getLatitude(), point.getLongitude());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(address)), SUCCESS);
                }
            }
        });
    }

    /**
     * The nine-character region of a point, its whole-degree cell (e.g. "N30°E120°"), in the place
     * the service puts province, city and district. The location stand-in names its city with it.
     */
    public static String region(double lat, double lng) {
        return String.format(Locale.US, "%s%02d°%s%03d°", lat < 0 ? "S" : "N", (int) Math.abs(lat),
                lng < 0 ? "W" : "E", (int) Math.abs(lng));
    }

    /**
     * The point itself (e.g. "北纬30.27410，东经120.15510"), in the place of the street and building.
     * The location stand-in names its place with it.
     */
    public static String place(double lat, double lng) {
        return String.format(Locale.US, "%s%.5f，%s%.5f", lat < 0 ? "南纬" : "北纬", Math.abs(lat),
                lng < 0 ? "西经" : "东经", Math.abs(lng));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
