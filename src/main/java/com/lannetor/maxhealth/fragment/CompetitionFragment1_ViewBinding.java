/*
 * Generated ButterKnife binding for CompetitionFragment1: the constructor looks up the
 * check-competition text view, tab layout and pager in the inflated view, writes them into the
 * fragment's fields, and wires clicks on the text view to the fragment's onClick. unbind reverses
 * this and may run only once per binding.
 */
package com.lannetor.maxhealth.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class CompetitionFragment1_ViewBinding implements Unbinder {
  private CompetitionFragment1 target;

  private View checkCompetitionView;

  @UiThread
  public CompetitionFragment1_ViewBinding(final CompetitionFragment1 target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception naming the field when the layout lacks the id, so a
    // layout change shows up at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.check_competition, "field 'checkCompetition' and method 'onClick'");
    target.checkCompetition = Utils.castView(view, R.id.check_competition, "field 'checkCompetition'", TextView.class);
    checkCompetitionView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is
    // processed, so one tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CompetitionFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind hit the exception above.
    this.target = null;

    target.checkCompetition = null;
    target.tabLayout = null;
    target.viewPage = null;

    // The anonymous listener holds target, so removing it lets the fragment be collected even if
    // the view lives on.
    checkCompetitionView.setOnClickListener(null);
    checkCompetitionView = null;
  }
}
