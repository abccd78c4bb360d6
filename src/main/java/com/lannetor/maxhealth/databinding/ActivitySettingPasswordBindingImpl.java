/*
 * Binds the password setting screen to a SettingPasswordViewModel. The view model's password1 and
 * password2 fields flow both ways with edtPassword1 and edtPassword2, and three clickable views
 * call its show-switch and confirm handlers. A change to either observable field sets a dirty bit
 * and requests a rebind. executeBindings reads and clears the bits under this binding's lock and
 * updates only the affected edit box. The first pass, marked by bit 0x8, also attaches the text
 * watchers and click listeners.
 */
package com.lannetor.maxhealth.databinding;

import android.view.View;

import com.lannetor.maxhealth.R;

/**
 * Implementing this listener lets the three numbered OnClickListeners route clicks back to
 * _internalCallbackOnClick.
 */
public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only v_top has an id without a binding expression. It is mapped to slot 6, after the tagged
     * views 0 to 5, so 7 slots are requested.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtPassword1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edtPassword1's current text into viewModel.password1 whenever the text changes.
        // Nothing is stored if no view model is set or password1 is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password1.get()
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;
            // viewModel.password1
            android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel
            com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.password1;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {




                    // A changed value notifies the binding under local field 1, setting bit 0x2
                    // and scheduling a rebind of edtPassword1.
                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path from edtPassword2 into viewModel.password2, which is registered as local field 0
     * (bit 0x1).
     */
    private android.databinding.InverseBindingListener edtPassword2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password2.get()
            //         is viewModel.password2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel viewModel = mViewModel;
            // viewModel.password2
            android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;
            // viewModel.password2 != null
            boolean viewModelPassword2JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword2 = viewModel.password2;

                viewModelPassword2JavaLangObjectNull = (viewModelPassword2) != (null);
                if (viewModelPassword2JavaLangObjectNull) {




                    viewModelPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    public ActivitySettingPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 is password2 and slot 1 is password1, the reverse of
        // the view order. onFieldChange and updateRegistration must keep this pairing.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Binding tags are cleared once the views are held in fields.
        this.edtPassword1.setTag(null);
        this.edtPassword2.setTag(null);
        this.ivSwichPasswrod1.setTag(null);
        this.ivSwichPasswrod2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x8 is part of both field masks (0xd and 0xe) and alone selects the listener setup, so this
     * single bit refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the viewModel, is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model rereads and re-registers both password fields.
     * The watchers and click listeners read mViewModel when they fire and are not reattached.
     */
    @Override
    public void setViewModel(com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId matches the index passed to updateRegistration: 0 for password2 and 1 for
     * password1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1.
     * Other ids return false.
     */
    private boolean onChangeViewModelPassword2(android.databinding.ObservableField<java.lang.String> ViewModelPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword1(android.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass queue a new one.
        // After password1.set only 0x2 is dirty. Because 0x2 & 0xd is 0, password2 is skipped.
        // Because 0x2 & 0xe is 0x2, password1 is read and written to edtPassword1.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword2Get = null;
        com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPassword1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword2 = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password2
                        viewModelPassword2 = viewModel.password2;
                    }
                    // Called even when the field is null, so a replaced view model's field is
                    // dropped and the current one is listened to under id 0.
                    updateRegistration(0, viewModelPassword2);


                    if (viewModelPassword2 != null) {
                        // read viewModel.password2.get()
                        viewModelPassword2Get = viewModelPassword2.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.password1;
                    }
                    updateRegistration(1, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password1.get()
                        viewModelPassword1Get = viewModelPassword1.get();
                    }
            }
        }
        // Writes mirror the read masks, so each edit box is only set when its value was just read.
        // A null view model gives null text.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword1, viewModelPassword1Get);
        }
        // Only on the 0x8 pass: installs just the inverse listeners as text watchers and wires the
        // two switch icons and tvSure to their callbacks.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassword1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPassword2androidTextAttrChanged);
            this.ivSwichPasswrod1.setOnClickListener(mCallback30);
            this.ivSwichPasswrod2.setOnClickListener(mCallback31);
            this.tvSure.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword2, viewModelPassword2Get);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lannetor.maxhealth.model.viewmodel.SettingPasswordViewModel viewModel = mViewModel;



        // Unknown source ids do nothing. Any click while no view model is set also does nothing,
        // since mViewModel is read at click time.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.passwordShowSwitchOnClick1();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.passwordShowSwitchOnClick2();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSure();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback32;
    /**
     * mCallback30 carries id 1, mCallback31 id 2 and mCallback32 id 3.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password2
        flag 1 (0x2L): viewModel.password1
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
