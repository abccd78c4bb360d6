// Placeholder: completed by the races issue.
package com.lannetor.maxhealth.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.TextureMapView;
import com.ldh.mycommon.base.BaseSimpleActivity;

public class MapModeActivity extends BaseSimpleActivity {

    TextureMapView mapView;
    ImageView ivBack;
    LinearLayout ivLocation;
    RecyclerView rvCompetitionList;

    public void onClick(View view) {
    }
}
