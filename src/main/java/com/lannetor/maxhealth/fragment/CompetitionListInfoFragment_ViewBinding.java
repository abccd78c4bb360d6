/*
 * Generated ButterKnife binding for CompetitionListInfoFragment: the constructor copies six views
 * from the inflated list layout into the fragment's fields, checking each id and type, and unbind
 * sets them back to null. No click handlers are wired, so unbind has only fields to clear.
 */
package com.lannetor.maxhealth.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class CompetitionListInfoFragment_ViewBinding implements Unbinder {
  private CompetitionListInfoFragment target;

  @UiThread
  public CompetitionListInfoFragment_ViewBinding(CompetitionListInfoFragment target, View source) {
    this.target = target;

    // Each lookup both finds the id and casts to the given class, failing at once when the id is
    // missing or the view has another type.
    target.rvCompetitionInfo = Utils.findRequiredViewAsType(source, R.id.rv_competition_info, "field 'rvCompetitionInfo'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.llNoMatch = Utils.findRequiredViewAsType(source, R.id.ll_no_match, "field 'llNoMatch'", LinearLayout.class);
    target.llCodeInfo = Utils.findRequiredViewAsType(source, R.id.ll_code_info, "field 'llCodeInfo'", LinearLayout.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    // The field rvTypeIdInfo is read from the id rl_type_id_info, so that element in the layout
    // has to be a RecyclerView for the cast to pass.
    target.rvTypeIdInfo = Utils.findRequiredViewAsType(source, R.id.rl_type_id_info, "field 'rvTypeIdInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompetitionListInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the fragment's network callbacks find srl or rvCompetitionInfo null and return
    // early instead of touching views.
    this.target = null;

    target.rvCompetitionInfo = null;
    target.srl = null;
    target.llNoMatch = null;
    target.llCodeInfo = null;
    target.tvHeadTitle = null;
    target.rvTypeIdInfo = null;
  }
}
