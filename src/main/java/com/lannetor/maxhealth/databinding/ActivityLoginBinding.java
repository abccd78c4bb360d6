/*
 * Declares typed references to the phone and code inputs and the get-code and login texts of the
 * code-login screen, together with the LoginViewModel slot and static factories for
 * activity_login. Both factories use the default DataBindingComponent and rely on the layout id to
 * produce the matching concrete binding; wiring the view model to the views is left to the
 * subclass.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.LoginViewModel;

/**
 * Exposes the four id-bearing views of activity_login and the view model. Subclasses perform the
 * actual binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final EditText edtCode;
  public final EditText edtPhone;
  public final TextView tvGetCode;
  public final TextView tvLogin;
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode, EditText edtPhone, TextView tvGetCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Null until a view model has been set through setViewModel.
   */
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The binding's root is the inflated tree; when attachToRoot is false, root only supplies
    // layout parameters.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(View view) {
    // Use for a view already inflated from activity_login; the layout id selects which binding
    // class wraps it.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
