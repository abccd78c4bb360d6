/*
 * Declares the abstract binding for the activity_keep_records layout. It holds the two views the
 * layout exposes, ivIsSee and vTop, plus the KeepRecordsViewModel variable, and leaves
 * setViewModel to the implementing class. The static inflate and bind methods inflate or attach
 * that layout through ViewDataBinding and cast the result to this type.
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

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel;

public abstract class ActivityKeepRecordsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIsSee;
    @NonNull
    public final View vTop;
    /**
     * Returned by getViewModel and assigned by subclasses in setViewModel, so it stays null until
     * a view model is set.
     */
    @Bindable
    protected KeepRecordsViewModel mViewModel;

    protected ActivityKeepRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIsSee, View vTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIsSee = ivIsSee;
        this.vTop = vTop;
    }
    public abstract void setViewModel(@Nullable KeepRecordsViewModel ViewModel);
    @Nullable
    public KeepRecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityKeepRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The forms without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKeepRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityKeepRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keep_records, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKeepRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKeepRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the root view.
        return (ActivityKeepRecordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_keep_records, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityKeepRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityKeepRecordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for the view being the one for
        // activity_keep_records.
        return (ActivityKeepRecordsBinding)bind(bindingComponent, view, R.layout.activity_keep_records);
    }
}
