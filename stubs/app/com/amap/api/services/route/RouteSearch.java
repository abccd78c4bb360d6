// Stand-in for com.amap.api.services.route.RouteSearch of AMap's search SDK (com.amap.api:search),
// whose routes come from AMap's web service, which cannot be reached here. It answers a ride query
// from the query's own points. Only what the app uses.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;

public class RouteSearch {
    /** The search SDK's success code. */
    private static final int SUCCESS = 1000;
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
        float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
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

        /** The stand-in answers one straight path whatever the mode. */
        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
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
