// Placeholder: completed by the help issue.
package com.lannetor.maxhealth.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class InjuryActivity_ViewBinding implements Unbinder {

  @UiThread
  public InjuryActivity_ViewBinding(InjuryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InjuryActivity_ViewBinding(InjuryActivity target, View source) {
  }

  @Override
  public void unbind() {
  }
}
