/*
 * Holds typed references to the views of the activity_perfect_the_information layout, together
 * with the bindable PerfectTheInformationViewModel1. It also offers static factories that either
 * inflate that layout or attach to an existing view of it. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). The subclass in this
 * document implements setViewModel, storing the model in mViewModel so that getViewModel returns
 * it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel1;

public abstract class ActivityPerfectTheInformationBinding extends ViewDataBinding {
    @NonNull
    public final CircularImage ciHeadUrl;
    @NonNull
    public final EditText edtNickName;
    @NonNull
    public final ImageView ivMan;
    @NonNull
    public final ImageView ivWoman;
    @NonNull
    public final LinearLayout llHeadPortrait;
    @NonNull
    public final LinearLayout llMan;
    @NonNull
    public final LinearLayout llWoman;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setViewModel is called. getViewModel hands it back unchanged.
     */
    @Bindable
    protected PerfectTheInformationViewModel1 mViewModel;

    /**
     * Views arrive already resolved from the inflated layout, and this constructor only stores
     * them. _localFieldCount goes to ViewDataBinding; the subclass here passes 2, one slot each
     * for birth and nickName.
     */
    protected ActivityPerfectTheInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImage ciHeadUrl, EditText edtNickName, ImageView ivMan, ImageView ivWoman
        , LinearLayout llHeadPortrait, LinearLayout llMan, LinearLayout llWoman, TextView tvNext
        , TextView tvPage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ciHeadUrl = ciHeadUrl;
        this.edtNickName = edtNickName;
        this.ivMan = ivMan;
        this.ivWoman = ivWoman;
        this.llHeadPortrait = llHeadPortrait;
        this.llMan = llMan;
        this.llWoman = llWoman;
        this.tvNext = tvNext;
        this.tvPage = tvPage;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable PerfectTheInformationViewModel1 viewModel);

    @Nullable
    public PerfectTheInformationViewModel1 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPerfectTheInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPerfectTheInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // stays detached, as with LayoutInflater.
        return ViewDataBinding.<ActivityPerfectTheInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_the_information, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPerfectTheInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPerfectTheInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false builds a detached view that has no parent layout parameters.
        return ViewDataBinding.<ActivityPerfectTheInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_the_information, null, false, component);
    }
    @NonNull
    public static ActivityPerfectTheInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPerfectTheInformationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of an activity_perfect_the_information layout, so that the
        // binding found for it is this type.
        return (ActivityPerfectTheInformationBinding)bind(component, view, R.layout.activity_perfect_the_information);
    }
}
