/*
 * Shows a map centred on the device's position above a horizontally scrolling RecyclerView fed by
 * MapModeCompetitionAdapter. onCreate sets up the map and the list, then starts locating; the
 * first good fix moves the camera, is saved in latLng and stops locating. onClick reuses that
 * saved point to re-centre. The lifecycle overrides pass each activity event to the map view, and
 * onDestroy tears down location before the map.
 */
package com.lannetor.maxhealth.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.ldh.mycommon.base.BaseSimpleActivity;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.adapter.MapModeCompetitionAdapter;
import com.lannetor.maxhealth.mymaputils.LocationUtil;

/**
 * 地图模式：地图定位到当前位置，下方为赛事列表
 */
public class MapModeActivity extends BaseSimpleActivity {

    TextureMapView mapView;
    ImageView ivBack;
    LinearLayout ivLocation;
    RecyclerView rvCompetitionList;

    private AMap aMap;
    private LatLng latLng;
    private LocationUtil locationUtil;
    private MapModeCompetitionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_mode);
        ButterKnife.bind(this);
        // The map view must receive onCreate with the saved state before getMap is called and
        // before any camera move.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCompetitionList.setLayoutManager(manager);
        adapter = new MapModeCompetitionAdapter(this);
        rvCompetitionList.setAdapter(adapter);

        // 定位一次，地图移到当前位置
        locationUtil = new LocationUtil(this);
        locationUtil.registerLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null fix or a non-zero error code is ignored and locating continues, so the
                // camera stays where the map started until a good fix arrives.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    // Stopping after the first good fix makes the centring a one-time step: latLng
                    // is not updated later as the device moves.
                    locationUtil.stop();
                }
            }
        });
        // Started only after the listener is registered, so the first fix already has a receiver.
        locationUtil.start();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_location://回到当前位置
                // latLng stays null until the first good fix, so a tap before then does nothing.
                if (latLng != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed and paused together with the activity, as the map SDK expects.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Location is destroyed first, so a late fix cannot call moveCamera on a map that has
        // already been destroyed.
        locationUtil.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }
}
