/*
 * Declares typed view references and the LoginAccountPasswordViewModel slot for the
 * account-and-password login screen, with static factories for activity_login_account_password.
 * inflate builds the view tree and the binding together, while bind wraps a view already inflated
 * from that layout; both go through the default DataBindingComponent. The concrete subclass does
 * the wiring between view model and views.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.LoginAccountPasswordViewModel;

/**
 * Exposes the four id-bearing views of activity_login_account_password and the view model.
 * Subclasses perform the actual binding.
 */
public abstract class ActivityLoginAccountPasswordBinding extends ViewDataBinding {
  public final EditText edtPassword;
  public final EditText edtPhone;
  public final ImageView ivSwichPasswrod;
  public final TextView tvLogin;
  @Bindable
  protected LoginAccountPasswordViewModel mViewModel;

  protected ActivityLoginAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassword, EditText edtPhone, ImageView ivSwichPasswrod, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.tvLogin = tvLogin;
  }

  public abstract void setViewModel(LoginAccountPasswordViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, which is null until a view model has been set.
   */
  public LoginAccountPasswordViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityLoginAccountPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal picks the binding class registered for this layout id, which is why the cast
    // holds; attachToRoot decides whether the new tree is added to root or root only supplies
    // layout parameters.
    return (ActivityLoginAccountPasswordBinding)inflateInternal(inflater, R.layout.activity_login_account_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginAccountPasswordBinding bind(View view) {
    // The view must be the root of an inflation of this same layout, since the layout id chosen
    // here selects the binding class that maps its views.
    return (ActivityLoginAccountPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_account_password);
  }
}
