/*
 * Binds the activity_competition layout to a CompetitionViewModel. It keeps final references to
 * seven of the layout's views and a bindable view model field whose setter a concrete subclass
 * must supply. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, with the shorter ones passing DataBindingUtil's default
 * component. The bind overloads wrap a view that is already inflated.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.CompetitionViewModel;
import com.lannetor.maxhealth.widget.MultiImageView;

public abstract class ActivityCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final MultiImageView ciHead;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView topFinish;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected CompetitionViewModel mViewModel;

  protected ActivityCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiImageView ciHead, ImageView ivLoading, LinearLayout llBottom, LinearLayout llLoading,
      RelativeLayout rlContent, ImageView topFinish, TextView tvName) {
    // The base class receives the binding component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ciHead = ciHead;
    this.ivLoading = ivLoading;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.rlContent = rlContent;
    this.topFinish = topFinish;
    this.tvName = tvName;
  }

  /**
   * The concrete binding decides how a new view model, possibly null, reaches the views.
   */
  public abstract void setViewModel(@Nullable CompetitionViewModel viewModel);

  @Nullable
  public CompetitionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to inflation; with attachToRoot false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityCompetitionBinding>inflateInternal(inflater, R.layout.activity_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view without a parent.
    return ViewDataBinding.<ActivityCompetitionBinding>inflateInternal(inflater, R.layout.activity_competition, null, false, component);
  }

  public static ActivityCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (ActivityCompetitionBinding)bind(component, view, R.layout.activity_competition);
  }
}
