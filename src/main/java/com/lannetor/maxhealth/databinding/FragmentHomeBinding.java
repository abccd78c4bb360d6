/*
 * Declares the typed binding for the fragment_home layout, exposing five views by their ids and
 * holding a HomeViewModel. The concrete subclass passes those views up through the constructor and
 * implements setViewModel. The static inflate overloads build the view tree from
 * R.layout.fragment_home. The bind overloads wrap a view tree that is already inflated.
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
import android.widget.TextView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @Bindable
    protected HomeViewModel mViewModel;
    /**
     * These five public view fields are final and assigned once in the constructor from views the
     * subclass found in the inflated tree.
     */
    @NonNull
    public final ImageView ivWeather;
    @NonNull
    public final LinearLayout llPollute;
    @NonNull
    public final TextView tvAm;
    @NonNull
    public final TextView tvPollute;
    @NonNull
    public final TextView tvTemperature;
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivWeather, LinearLayout llPollute, TextView tvAm, TextView tvPollute, TextView tvTemperature
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register listeners in.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWeather = ivWeather;
        this.llPollute = llPollute;
        this.tvAm = tvAm;
        this.tvPollute = tvPollute;
        this.tvTemperature = tvTemperature;
    }
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads supply DataBindingUtil.getDefaultComponent() and pass everything
        // else through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag return a root the caller has to place in a
        // container itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id lets the base bind find the binding that matches a view tree inflated from
        // fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
