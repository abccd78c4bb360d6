/*
 * Holds typed references to the views of the activity_person_info layout: a circular head image,
 * two EditTexts for nickname and signature, and TextViews for nickname, sex and signature. It also
 * keeps a bindable PersonInfoViewModel that subclasses set through setViewModel and that
 * getViewModel returns. Static inflate and bind factories produce instances for that layout, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.TextView;

import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircularImage ciHead;
    @NonNull
    public final EditText edtNickName;
    @NonNull
    public final EditText edtSignature;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSignature;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected PersonInfoViewModel mViewModel;

    /**
     * Views arrive already resolved from the layout and are only stored here. _localFieldCount is
     * passed through to ViewDataBinding.
     */
    protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImage ciHead, EditText edtNickName, EditText edtSignature, TextView tvNickName
        , TextView tvSex, TextView tvSignature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ciHead = ciHead;
        this.edtNickName = edtNickName;
        this.edtSignature = edtSignature;
        this.tvNickName = tvNickName;
        this.tvSex = tvSex;
        this.tvSignature = tvSignature;
    }

    /**
     * getViewModel only reads mViewModel, so an implementation has to store the model there for it
     * to be returned.
     */
    public abstract void setViewModel(@Nullable PersonInfoViewModel viewModel);

    @Nullable
    public PersonInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
    }
    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_person_info layout, so that the binding found
        // for it is this type.
        return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
    }
}
