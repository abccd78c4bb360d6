package com.lannetor.maxhealth.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One planned ride route of a race part, drawn on the map as a line from the start through every
 * step of the path to the end, in the part's colour.
 */
public class RideRouteOverlay {
    /** Route colours of parts 0 to 4, the same as their group names in GroupNameAdapter. */
    private static final int[] PART_COLORS = {R.color.color_0b78e3, R.color.color_ef9063, R.color.color_A57EDB,
            R.color.color_56B2BA, R.color.color_7ED321};
    private static final float ROUTE_WIDTH = 14;
    private static final int SPAN_PADDING = 50;

    private final AMap aMap;
    private final List<LatLng> points = new ArrayList<>();
    private final int color;
    private Polyline polyline;

    /**
     * @param numbe the part index; parts past the palette reuse its colours in turn
     */
    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint target, int numbe) {
        this.aMap = aMap;
        this.color = CommonUtil.getColor(PART_COLORS[Math.abs(numbe) % PART_COLORS.length]);
        points.add(toLatLng(start));
        for (RideStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(toLatLng(point));
            }
        }
        points.add(toLatLng(target));
    }

    public void addToMap() {
        removeFromMap();
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(ROUTE_WIDTH).color(color));
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * 移动镜头使整条路线可见
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
