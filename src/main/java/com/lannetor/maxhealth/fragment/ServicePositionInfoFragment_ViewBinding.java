/*
 * Connects a ServicePositionInfoFragment to its inflated layout. The constructor finds the list,
 * the empty view and the refresh layout by id and stores them in the fragment's package-visible
 * fields; unbind nulls them again. The target is held only until the first unbind, and a second
 * call throws IllegalStateException.
 */
package com.lannetor.maxhealth.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class ServicePositionInfoFragment_ViewBinding implements Unbinder {
  private ServicePositionInfoFragment target;

  public ServicePositionInfoFragment_ViewBinding(ServicePositionInfoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error.
    target.rvServicePosition = Utils.findRequiredViewAsType(source, R.id.rv_service_position, "field 'rvServicePosition'", RecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServicePositionInfoFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServicePosition = null;
    target.llNull = null;
    target.srl = null;
  }
}
