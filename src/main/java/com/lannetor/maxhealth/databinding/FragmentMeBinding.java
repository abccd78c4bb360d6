/*
 * Declares the typed binding for the fragment_me layout. It exposes eight views by their ids and
 * holds a MeFragmentViewModel. A concrete subclass supplies the views through the constructor and
 * implements setViewModel to store the model and refresh the views. The static inflate overloads
 * create the view tree from R.layout.fragment_me. The bind overloads wrap a view tree that is
 * already inflated. Every entry point passes the binding component through, using
 * DataBindingUtil.getDefaultComponent() when the caller gives none.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldh.mycommon.ui.widget.imageview.CircularImage;
import com.ldh.mycommon.ui.widget.imageview.RoundedCornersImage;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel;
import com.lannetor.maxhealth.widget.HistogramView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @Bindable
    protected MeFragmentViewModel mViewModel;
    /**
     * The view fields include custom widgets (CircularImage, RoundedCornersImage, HistogramView)
     * next to standard views; all are final and set once by the constructor.
     */
    @NonNull
    public final CircularImage ciHead;
    @NonNull
    public final RoundedCornersImage cover;
    @NonNull
    public final HistogramView hv;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final LinearLayout llMyCompetition;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final TextView tvMessageNumber;
    /**
     * Views arrive in id order, and each parameter is stored in the public field of the same name.
     */
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularImage ciHead, RoundedCornersImage cover, HistogramView hv, ImageView ivMessage
        , LinearLayout llMyCompetition, TextView nickName, SwipeRefreshLayout srl, TextView tvMessageNumber
        ) {
        // _localFieldCount is the number of observable slots the subclass uses; the base class
        // sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ciHead = ciHead;
        this.cover = cover;
        this.hv = hv;
        this.ivMessage = ivMessage;
        this.llMyCompetition = llMyCompetition;
        this.nickName = nickName;
        this.srl = srl;
        this.tvMessageNumber = tvMessageNumber;
    }
    /**
     * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable MeFragmentViewModel ViewModel);
    @Nullable
    public MeFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_me and returns the binding for that tree,
        // honouring the parent and attach flag.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root is left unattached for the
        // caller to place.
        return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }
    public static FragmentMeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding registered for fragment_me.
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
