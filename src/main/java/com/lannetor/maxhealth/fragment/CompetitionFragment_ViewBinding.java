/*
 * Generated ButterKnife binding for CompetitionFragment, shaped like the CompetitionFragment1
 * binding: it fills the fragment's check-competition text view, list, swipe-refresh layout and
 * no-match container from the inflated view and routes clicks on the text view to onClick. The
 * constructor is marked for the UI thread, and unbind clears every field and the listener,
 * refusing a second call.
 */
package com.lannetor.maxhealth.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  private View checkCompetitionView;

  @UiThread
  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.check_competition, "field 'checkCompetition' and method 'onClick'");
    target.checkCompetition = Utils.castView(view, R.id.check_competition, "field 'checkCompetition'", TextView.class);
    checkCompetitionView = view;
    // The listener captures target rather than this binding, so it calls onClick on the fragment
    // directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvCompetitionInfo = Utils.findRequiredViewAsType(source, R.id.rv_competition_info, "field 'rvCompetitionInfo'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.llNoMatch = Utils.findRequiredViewAsType(source, R.id.ll_no_match, "field 'llNoMatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompetitionFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCompetition = null;
    target.rvCompetitionInfo = null;
    target.srl = null;
    target.llNoMatch = null;

    // The listener is removed before the view reference is dropped, so the view no longer keeps
    // the fragment reachable.
    checkCompetitionView.setOnClickListener(null);
    checkCompetitionView = null;
  }
}
