package com.lannetor.maxhealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.lannetor.maxhealth.R;

/**
 * Info window of a map marker: its title, and its snippet when that says something more.
 */
public class CustomInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = View.inflate(context, R.layout.view_marker_info_window, null);
        TextView tvTitle = view.findViewById(R.id.tv_info_window_title);
        TextView tvSnippet = view.findViewById(R.id.tv_info_window_snippet);
        tvTitle.setText(marker.getTitle());
        // Checkpoint markers carry their name as both title and snippet, so it is shown once.
        if (TextUtils.isEmpty(marker.getSnippet()) || marker.getSnippet().equals(marker.getTitle())) {
            tvSnippet.setVisibility(View.GONE);
        } else {
            tvSnippet.setText(marker.getSnippet());
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
