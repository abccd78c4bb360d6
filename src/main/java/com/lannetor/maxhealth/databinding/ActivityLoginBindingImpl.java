/*
 * Keeps the phone and verification-code inputs of the login screen in sync with LoginViewModel
 * both ways and routes seven clicks to its methods. An ObservableField change or a new view model
 * sets bits in mDirtyFlags and requests a rebind; executeBindings consumes those bits,
 * re-registers observers and refreshes just the affected views. Edits flow back through the
 * inverse listeners attached as text watchers, and click listeners forward a fixed id to
 * _internalCallbackOnClick. invalidateAll in the constructor makes the first pass install all
 * listeners.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.InverseBindingListener;

import com.lannetor.maxhealth.BR;

/**
 * Two-way binding of phone and code, and the clicks of activity_login. Bit 0x1 is phone, 0x2
 * code, 0x4 a new view model, and 0x8 a full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id lookups, so every bound view is found by its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * The id given to each listener at construction is the sourceId the click switch dispatches
     * on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * On each edit of edtCode the current text is copied into viewModel.code; if the view model or
     * its code field is null, the edit is not stored.
     */
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            com.lannetor.maxhealth.model.viewmodel.LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null) && (viewModel.code) != (null)) {
                viewModel.code.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors the code listener for edtPhone into viewModel.phone.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            com.lannetor.maxhealth.model.viewmodel.LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null) && (viewModel.phone) != (null)) {
                viewModel.phone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 10 tagged views fill indexes 0 to 9 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observed fields: phone is local id 0 and code is id 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapped; bindings[3] is edtCode, [2] edtPhone, [4] tvGetCode and
        // [5] tvLogin.
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLogin.setTag(null);
        // Lets DataBindingUtil recover this binding from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 7);
        // Starts with only the full-rebind bit so listeners get installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x8 alone already enables every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for other ids; a value of another type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lannetor.maxhealth.model.viewmodel.LoginViewModel ViewModel) {
        // A null view model is stored too, after which the next pass unregisters both fields and
        // sets both texts to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new view model refreshes phone and code.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField notifies with BR._all, so notifications for other property ids are
        // ignored.
        if (fieldId != BR._all) {
            return false;
        }
        // Local id 0 maps to bit 0x1 and id 1 to 0x2; returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that land mid-pass wait for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps this whole pass on one view model even if setViewModel
        // runs concurrently.
        com.lannetor.maxhealth.model.viewmodel.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;

        // 0xd = 0x8 | 0x4 | 0x1, for phone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            // Moves observer slot 0 to the current phone field, unregistering the old one; null
            // just unregisters.
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        // 0xe = 0x8 | 0x4 | 0x2, for code.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
            }
            // Example: a code change gives flags 0x2; 0x2 & 0xe = 0x2 runs this branch, while 0x2
            // & 0xd = 0 skips the phone branches.
            updateRegistration(1, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
            // setText skips views whose text already matches, so text that came from the user's
            // own typing is not written back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
        // Listeners depend only on this binding, not on the view model, so they are attached once
        // per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvGetCode.setOnClickListener(mCallback2);
            this.tvLogin.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        // Applied after the watchers, so on a full rebind the phone watcher is already attached
        // when this text is set.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
    }
    /**
     * Called by the generated OnClickListener with its fixed id; the local copy guards against a
     * view model swap during the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lannetor.maxhealth.model.viewmodel.LoginViewModel viewModel = mViewModel;
        // Without a view model, clicks do nothing.
        if ((viewModel) == (null)) {
            return;
        }
        // 1 is mboundView1, 2 tvGetCode, 3 tvLogin, and 4 to 7 are mboundView6 to mboundView9;
        // other ids do nothing.
        switch(sourceId) {
            case 1:
                viewModel.onLaterToSayAgain();
                break;
            case 2:
                viewModel.onGetCode();
                break;
            case 3:
                viewModel.onLogin();
                break;
            case 4:
                viewModel.onLoginAccountPassword();
                break;
            case 5:
                viewModel.onWX();
                break;
            case 6:
                viewModel.onQQ();
                break;
            case 7:
                viewModel.onWB();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
