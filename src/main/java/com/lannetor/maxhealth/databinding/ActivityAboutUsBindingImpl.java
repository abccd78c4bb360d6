/*
 * Binds the About Us screen: it shows the view model's current version string in one text view and
 * routes taps on three other views to the view model's onVersions, onAttention and onCall. A long
 * of dirty bits records what changed: 0x1 for the observed version field, 0x2 for a new view model
 * and 0x4 for a full invalidation. Setters and field-change callbacks only set bits and request a
 * rebind. executeBindings later reads and clears the bits under the object's lock and updates only
 * the affected views.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.viewmodel.AboutUsViewModel;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // topTitle is found by id at index 5 of the six mapped views, and indices 0 to 4 are the
        // views held in the fields below.
        sViewsWithIds.put(R.id.topTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots are mapped from the inflated tree before the private constructor stores
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable is declared: the view model's current version field, which is slot
        // 0 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 still passes the 0x7 mask in
                // executeBindings, so both the text and all three click listeners are set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread the version text but not reattach the
            // click listeners, which only bit 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersion(android.databinding.ObservableField<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        // Only a change reported as BR._all, which is what ObservableField.set sends, marks bit
        // 0x1. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change made while the bindings
            // run sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentVersionGet = null;
        com.lannetor.maxhealth.model.viewmodel.AboutUsViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCurrentVersion = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentVersion
                    viewModelCurrentVersion = viewModel.current_Version;
                }
                // Registers slot 0 on the current field, so swapping view models moves the
                // listener to the new field. With a null view model the slot is registered to
                // null.
                updateRegistration(0, viewModelCurrentVersion);


                if (viewModelCurrentVersion != null) {
                    // read viewModel.currentVersion.get()
                    viewModelCurrentVersionGet = viewModelCurrentVersion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or a null field, the text view is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentVersionGet);
        }
        // For example, after setViewModel alone dirtyFlags is 0x2: 0x2 & 0x7 is nonzero, so the
        // text is refreshed, while 0x2 & 0x4 is zero, so the listeners are left as they were set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback58);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView4.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the listener on mboundView2, 2 from mboundView3 and 3 from
        // mboundView4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lannetor.maxhealth.model.viewmodel.AboutUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVersions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lannetor.maxhealth.model.viewmodel.AboutUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAttention();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lannetor.maxhealth.model.viewmodel.AboutUsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCall();
                }
                break;
            }
        }
    }
}
