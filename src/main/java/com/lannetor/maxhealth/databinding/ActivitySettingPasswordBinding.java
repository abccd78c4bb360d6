/*
 * Base type for the password setting screen's binding. It holds the six views the layout exposes
 * and the SettingPasswordViewModel, and offers static inflate and bind entry points that return a
 * binding for the activity_setting_password layout. Subclasses supply setViewModel, which must
 * store the value in mViewModel for getViewModel to return it.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText edtPassword1;
    public final android.widget.EditText edtPassword2;
    public final android.widget.ImageView ivSwichPasswrod1;
    public final android.widget.ImageView ivSwichPasswrod2;
    public final android.widget.TextView tvSure;
    public final View vTop;
    // variables
    @Bindable
    protected com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already found and are stored as they are.
     */
    protected ActivitySettingPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtPassword1
        , android.widget.EditText edtPassword2
        , android.widget.ImageView ivSwichPasswrod1
        , android.widget.ImageView ivSwichPasswrod2
        , android.widget.TextView tvSure
        , View vTop
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edtPassword1 = edtPassword1;
        this.edtPassword2 = edtPassword2;
        this.ivSwichPasswrod1 = ivSwichPasswrod1;
        this.ivSwichPasswrod2 = ivSwichPasswrod2;
        this.tvSure = tvSure;
        this.vTop = vTop;
    }
    public abstract void setViewModel(com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel ViewModel);
    public com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The non-deprecated overloads pass the default DataBindingComponent held by DataBindingUtil.
     * attachToRoot decides whether the inflated layout is added to root.
     */
    public static ActivitySettingPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySettingPasswordBinding)ViewDataBinding.inflateInternal(inflater, com.lannetor.maxhealth.R.layout.activity_setting_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    public static ActivitySettingPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPasswordBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySettingPasswordBinding)ViewDataBinding.inflateInternal(inflater, com.lannetor.maxhealth.R.layout.activity_setting_password, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivitySettingPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPasswordBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivitySettingPasswordBinding)bind(bindingComponent, view, com.lannetor.maxhealth.R.layout.activity_setting_password);
    }
}
