/*
 * Connects a WorkPersonInfoFragment to its inflated layout. The constructor finds the list, the
 * refresh layout and the empty view by id and stores them in the fragment's package-visible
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

public class WorkPersonInfoFragment_ViewBinding implements Unbinder {
  private WorkPersonInfoFragment target;

  public WorkPersonInfoFragment_ViewBinding(WorkPersonInfoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error.
    target.rvWorkPersonInfo = Utils.findRequiredViewAsType(source, R.id.rv_work_person_info, "field 'rvWorkPersonInfo'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkPersonInfoFragment target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWorkPersonInfo = null;
    target.srl = null;
    target.llNull = null;
  }
}
