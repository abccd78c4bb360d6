/*
 * Declares the typed binding for the activity_account_binding layout. It exposes five title text
 * views and the bound AccountBindingViewModel. Its static methods either inflate that layout,
 * attached to a parent or not, or attach to a view already inflated from it. A concrete subclass
 * supplies setViewModel and the view updates.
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
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel;

public abstract class ActivityAccountBindingBinding extends ViewDataBinding {

    /**
     * The five title views are final and assigned only in the constructor, in the order the
     * subclass passes them.
     */
    public final TextView tvPasswordTitle;

    public final TextView tvPhoneTitle;

    public final TextView tvQqTitle;

    public final TextView tvWbTitle;

    public final TextView tvWxTitle;

    @Bindable
    protected AccountBindingViewModel mViewModel;

    protected ActivityAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvPasswordTitle, TextView tvPhoneTitle, TextView tvQqTitle, TextView tvWbTitle,
        TextView tvWxTitle) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvQqTitle = tvQqTitle;
        this.tvWbTitle = tvWbTitle;
        this.tvWxTitle = tvWxTitle;
    }

    public abstract void setViewModel(@Nullable AccountBindingViewModel viewModel);

    public AccountBindingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. The default binding
        // component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountBindingBinding>inflateInternal(inflater, R.layout.activity_account_binding, null, false, component);
    }

    public static ActivityAccountBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result for activity_account_binding, so the view is expected to come
        // from that layout.
        return (ActivityAccountBindingBinding)bind(component, view, R.layout.activity_account_binding);
    }
}
