// Stand-in for com.amap.api.services.route.RouteSearch of AMap's search SDK (com.amap.api:search),
// whose routes come from AMap's web service, which cannot be reached here. It answers a ride query
// from the query's own points. Only what the app uses.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;

public class RouteSearch {
    /** The search SDK's success code. */
    private static final int SUCCESS = 1000;
    private static final double EARTH_RADIUS_METRES = 6371008.8;
    /** A steady ride, 15 km/h, in metres per second. */
    private static final double RIDE_SPEED = 15 / 3.6;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread, to the listener set by then, with one path: a single step from
     * the start straight to the end, its great-circle length, and the time a steady ride takes.
     */
    public void calculateRideRouteAsyn(RideRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo().getFrom();
        final LatLonPoint to = query.getFromAndTo().getTo();
        float distance = (float) distance(from, to);
        RideStep step = new RideStep(Arrays.asList(from, to));
        final RidePath path = new RidePath(distance, Math.round(distance / RIDE_SPEED), Arrays.asList(step));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRideRouteSearched(new RideRouteResult(from, to, Arrays.asList(path)), SUCCESS);
                }
            }
        });
    }

    private static double distance(LatLonPoint from, LatLonPoint to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
