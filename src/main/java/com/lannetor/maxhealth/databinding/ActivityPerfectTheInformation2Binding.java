/*
 * Abstract binding for activity_perfect_the_information2 that holds only the
 * PerfectTheInformationViewModel2 slot, since no views are exposed, plus static inflate and bind
 * factories that use the default DataBindingComponent. The constructor only forwards the
 * component, root and observed-field count; the subclass implements setViewModel and the actual
 * binding.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel2;

/**
 * Exposes the view model of activity_perfect_the_information2. Subclasses perform the actual
 * binding.
 */
public abstract class ActivityPerfectTheInformation2Binding extends ViewDataBinding {
  @Bindable
  protected PerfectTheInformationViewModel2 mViewModel;

  protected ActivityPerfectTheInformation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(PerfectTheInformationViewModel2 viewModel);

  /**
   * Returns the last stored view model, which is null before one is set.
   */
  public PerfectTheInformationViewModel2 getViewModel() {
    return mViewModel;
  }

  public static ActivityPerfectTheInformation2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The layout id makes inflateInternal create the binding class for this layout, so the cast
    // holds.
    return (ActivityPerfectTheInformation2Binding)inflateInternal(inflater, R.layout.activity_perfect_the_information2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectTheInformation2Binding bind(View view) {
    return (ActivityPerfectTheInformation2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_perfect_the_information2);
  }
}
