package com.lannetor.maxhealth.mymaputils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a raw GPS track before it is drawn: a Kalman filter on latitude and longitude takes out
 * the jitter of single fixes, then points that moved less than a metre from the last kept one are
 * dropped.
 */
public class PathSmoothTool {
    /** Points nearer than this (metres) to the last kept point are dropped. */
    private static final float MIN_STEP = 1f;

    private int intensity = 3;

    /**
     * Smoothing strength: the larger, the smoother; 0 does not smooth. It is the measurement noise's
     * standard deviation relative to the track's own movement between fixes.
     */
    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    /**
     * Returns a new list; the first point is kept as it is. An empty or null list gives an empty
     * list.
     */
    public List<LatLng> pathOptimize(List<LatLng> originlist) {
        List<LatLng> result = new ArrayList<>();
        if (originlist == null || originlist.isEmpty()) {
            return result;
        }
        LatLng last = originlist.get(0);
        result.add(last);
        double latitude = last.latitude;
        double longitude = last.longitude;
        double measurementNoise = (double) intensity * intensity;
        double variance = 0;
        for (int i = 1; i < originlist.size(); i++) {
            LatLng point = originlist.get(i);
            // The track may move by about one unit of noise between fixes.
            variance += 1;
            double gain = variance / (variance + measurementNoise);
            latitude += gain * (point.latitude - latitude);
            longitude += gain * (point.longitude - longitude);
            variance *= 1 - gain;
            LatLng smoothed = new LatLng(latitude, longitude);
            if (AMapUtils.calculateLineDistance(last, smoothed) >= MIN_STEP) {
                result.add(smoothed);
                last = smoothed;
            }
        }
        return result;
    }
}
