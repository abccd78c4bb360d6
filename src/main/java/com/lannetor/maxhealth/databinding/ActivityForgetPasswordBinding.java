/*
 * Holds typed references to the ten id-bearing views of the forgot-password screen and the
 * ForgetPasswordViewModel variable, so activity code can reach each view without a lookup. The
 * constructor passes the binding component, root and observed-field count up to ViewDataBinding,
 * then stores each view handed in by a concrete subclass. How a view model reaches the views is
 * left to that subclass through setViewModel.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for bindings of activity_forget_password. It holds the views that have ids and the
 * ForgetPasswordViewModel variable; the subclass supplies the binding logic.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText edtCode;
    public final android.widget.EditText edtPassword1;
    public final android.widget.EditText edtPassword2;
    public final android.widget.EditText edtPhone;
    public final android.widget.ImageView ivSwichPasswrod1;
    public final android.widget.ImageView ivSwichPasswrod2;
    public final android.widget.RelativeLayout rlCode;
    /**
     * title is typed only as View, so a caller must cast it before using any widget-specific
     * method.
     */
    public final View title;
    public final android.widget.TextView tvGetCode;
    public final android.widget.TextView tvLogin;
    // variables
    @Bindable
    protected com.lannetor.maxhealth.model.viewmodel.ForgetPasswordViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * ActivityForgetPasswordBindingImpl passes 4.
     */
    protected ActivityForgetPasswordBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtCode
        , android.widget.EditText edtPassword1
        , android.widget.EditText edtPassword2
        , android.widget.EditText edtPhone
        , android.widget.ImageView ivSwichPasswrod1
        , android.widget.ImageView ivSwichPasswrod2
        , android.widget.RelativeLayout rlCode
        , View title
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvLogin
        ) {
        // The superclass must be built first; ViewDataBinding sizes its per-field observer slots
        // from localFieldCount, so the count has to cover every field index the subclass
        // registers.
        super(bindingComponent, root, localFieldCount);
        this.edtCode = edtCode;
        this.edtPassword1 = edtPassword1;
        this.edtPassword2 = edtPassword2;
        this.edtPhone = edtPhone;
        this.ivSwichPasswrod1 = ivSwichPasswrod1;
        this.ivSwichPasswrod2 = ivSwichPasswrod2;
        this.rlCode = rlCode;
        this.title = title;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
    }
    /**
     * The single entry point for the variable; each concrete binding decides which views a new
     * view model refreshes.
     */
    public abstract void setViewModel(com.lannetor.maxhealth.model.viewmodel.ForgetPasswordViewModel ViewModel);
}
