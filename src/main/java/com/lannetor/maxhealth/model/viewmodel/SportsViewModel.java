/*
 * Holds the AMap map of a sports screen. initView must be given the inflated view before mAMap is
 * set; until then both fields are null.
 */
package com.lannetor.maxhealth.model.viewmodel;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.ldh.mycommon.base.BaseViewModel;
import com.lannetor.maxhealth.R;

public class SportsViewModel extends BaseViewModel {
    private MapView mapView;
    private AMap mAMap;

    public SportsViewModel(Context context) {
        super(context);
    }

    public void initView(View view) {
        mapView = view.findViewById(R.id.mapView);
        mAMap = mapView.getMap();
    }
}
