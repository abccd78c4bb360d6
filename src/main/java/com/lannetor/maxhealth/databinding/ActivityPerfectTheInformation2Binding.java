package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel2;

/**
 * Exposes the two id-bearing views of activity_perfect_the_information2 and the view model.
 * Subclasses perform the actual binding.
 */
public abstract class ActivityPerfectTheInformation2Binding extends ViewDataBinding {
  public final TextView tvHeight;
  public final TextView tvWeight;
  @Bindable
  protected PerfectTheInformationViewModel2 mViewModel;

  protected ActivityPerfectTheInformation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeight, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  public abstract void setViewModel(PerfectTheInformationViewModel2 viewModel);

  public PerfectTheInformationViewModel2 getViewModel() {
    return mViewModel;
  }

  public static ActivityPerfectTheInformation2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (ActivityPerfectTheInformation2Binding)inflateInternal(inflater, R.layout.activity_perfect_the_information2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPerfectTheInformation2Binding bind(View view) {
    return (ActivityPerfectTheInformation2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_perfect_the_information2);
  }
}
