// Stand-in for com.amap.api.location.AMapLocationClient of AMap's location SDK
// (com.amap.api:location), which locates through the device and AMap's network service, neither
// of which can be had here. It takes the fixes of the system's GPS provider (LocationManager) and
// hands them to the listener as AMapLocation; when the option asks for an address, the place is
// named by the reverse-geocode stand-in (GeocodeSearch). Only the members the app uses.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.geocoder.GeocodeSearch;

public class AMapLocationClient {
    /** The SDK's error codes for a missing location permission and for no source of fixes. */
    private static final int ERROR_PERMISSION = 12;
    private static final int ERROR_NO_SOURCE = 13;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            AMapLocation location = new AMapLocation(fix);
            if (option.needAddress) {
                location.city = GeocodeSearch.region(fix.getLatitude(), fix.getLongitude());
                location.poiName = GeocodeSearch.place(fix.getLatitude(), fix.getLongitude());
                location.aoiName = location.poiName;
            }
            answer(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Asks the GPS provider for fixes, at most one an interval. Without the location permission, or
     * with the provider off, the listener gets one answer with an error code instead.
     */
    public void startLocation() {
        stopLocation();
        started = true;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            fail(ERROR_PERMISSION, "no location permission");
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            fail(ERROR_NO_SOURCE, "the GPS provider is off");
        } else {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.interval, 0, gpsListener,
                    Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(gpsListener);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Answers on the main thread, as fixes come, unless the location is stopped before. */
    private void fail(int errorCode, String errorInfo) {
        final AMapLocation location = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    answer(location);
                }
            }
        });
    }

    /** An error, or a fix for a once-location option, ends the location. */
    private void answer(AMapLocation location) {
        if (option.onceLocation || location.getErrorCode() != 0) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
