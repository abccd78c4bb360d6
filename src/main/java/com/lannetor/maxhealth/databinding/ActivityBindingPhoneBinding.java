/*
 * Declares the binding type for the phone-binding layout: it holds that layout's two edit fields,
 * code row and two text buttons plus a bindable view model, and its static inflate and bind
 * methods build the concrete binding through the base class.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  public final EditText edtCode;
  public final EditText edtPhone;
  public final RelativeLayout rlCode;
  public final TextView tvBinDing;
  public final TextView tvGetCode;
  /**
   * Written only through setViewModel, which subclasses implement; getViewModel returns it as
   * stored, possibly null.
   */
  @Bindable
  protected BindingPhoneViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass may register.
   */
  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, RelativeLayout rlCode, TextView tvBinDing,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.rlCode = rlCode;
    this.tvBinDing = tvBinDing;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(BindingPhoneViewModel viewModel);

  public BindingPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component; every inflate uses
   * activity_binding_phone and casts the result.
   */
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityBindingPhoneBinding)inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityBindingPhoneBinding)inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
  }

  /**
   * Expects a view inflated from activity_binding_phone, since the result is cast to this type.
   */
  public static ActivityBindingPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBindingPhoneBinding bind(View view, Object component) {
    return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
  }
}
