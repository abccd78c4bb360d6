/*
 * Fills BindingSucceedActivity's annotated fields with views found under a source view and routes
 * clicks on the return text to the activity's onClick. unbind nulls those fields and detaches the
 * listener. It may run only once per binding.
 */
package com.lannetor.maxhealth.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannetor.maxhealth.R;

public class BindingSucceedActivity_ViewBinding implements Unbinder {
  private BindingSucceedActivity target;

  private View tvReturnView;

  @UiThread
  public BindingSucceedActivity_ViewBinding(BindingSucceedActivity target) {
    // With no source given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingSucceedActivity_ViewBinding(final BindingSucceedActivity target, View source) {
    this.target = target;

    target.topBtnLeft = Utils.findRequiredViewAsType(source, R.id.top_btn_left, "field 'topBtnLeft'", Button.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one another, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindingSucceedActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBtnLeft = null;
    target.topTitle = null;
    target.tvReturn = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps it
    // alive.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
