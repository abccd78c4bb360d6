/*
 * Connects MapModeActivity's fields to views in its layout: the map view, the back button, the
 * location row and the competition list. The back and location views also get a debouncing click
 * listener that calls target.onClick. unbind reverses this by clearing the four fields and
 * removing both listeners.
 */
package com.lannetor.maxhealth.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.lannetor.maxhealth.R;

public class MapModeActivity_ViewBinding implements Unbinder {
  private MapModeActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the next field does the same for the
   * location view.
   */
  private View view2131296424;

  private View view2131296536;

  public MapModeActivity_ViewBinding(MapModeActivity target) {
    // With no source given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapModeActivity_ViewBinding(final MapModeActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    // A required view missing from the layout makes the lookup throw, naming the field in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.ll_location, "field 'ivLocation'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvCompetitionList = Utils.findRequiredViewAsType(source, R.id.rv_competition_list, "field 'rvCompetitionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapModeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivBack = null;
    target.ivLocation = null;
    target.rvCompetitionList = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
  }
}
