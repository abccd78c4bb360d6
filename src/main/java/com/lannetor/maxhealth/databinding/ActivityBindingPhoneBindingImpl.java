/*
 * Drives the phone-binding screen from a BindingPhoneViewModel in both directions. The view
 * model's phone and code fields are written into two EditTexts, and text typed into those
 * EditTexts is written back through InverseBindingListeners, while three clickable views pass taps
 * to onFinish, onGetCode and onBinDing. A shared dirty-flag word records what changed: 0x1 phone,
 * 0x2 code, 0x4 view model and 0x8 full invalidation. Setters and change handlers only set bits
 * and request a rebind, and executeBindings later clears the word and updates the affected views.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.InverseBindingListener;

import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;

public class ActivityBindingPhoneBindingImpl extends ActivityBindingPhoneBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_code has an id but no binding expression, so mapBindings stores it at slot 6, after
        // the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.rl_code, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.Button mboundView1;
    /**
     * The number in each callback field name differs from the id it is built with;
     * _internalCallbackOnClick switches on the ids 1 to 3 given in the constructor.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Runs after the user edits edtCode and copies its text into viewModel.code; with no view
     * model, or a null code field, the typed text is not stored. Setting the field fires its
     * change notice, so the next pass writes the same text back. TextViewBindingAdapter.setText
     * leaves the EditText alone when the text already matches, which keeps the two directions from
     * looping.
     */
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same round trip as the code listener, for edtPhone and viewModel.phone.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills seven slots: 0 to 5 for tagged views and 6 for rl_code.
     */
    public ActivityBindingPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable fields registered: phone at id 0 and code at id
     * 1. Views go up in the superclass's parameter order, so edtCode comes from slot 3 and
     * edtPhone from slot 2.
     */
    private ActivityBindingPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBinDing.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial word with 0x8, so the first pass reads both fields and
        // attaches the text watchers and click listeners.
        invalidateAll();
    }

    /**
     * Assigning 0x8 drops any pending bits, which loses nothing because 0x8 is part of every mask
     * in executeBindings.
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
     * Only variable id 1, the view model, is accepted; any other id stores nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id from updateRegistration: 0 for phone and 1 for code. Each handler
     * sets its bit only for BR._all, the id an ObservableField reports when set, and returning
     * true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The word is copied and cleared under the lock, so a change that arrives mid-pass sets new
     * bits for another pass. Example: after setViewModel only 0x4 is set; 0x4 & 0xd and 0x4 & 0xe
     * are both nonzero, so both EditTexts get fresh text while the 0x8 block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves registration id 0 to the current phone field and drops any earlier
                    // one; with null the id stays unregistered and null goes to setText.
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // Written only under the same mask as its read, so a pass caused by phone alone does not
        // blank edtCode with the unread null local.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
        // Text watchers and click listeners depend on nothing in the view model, so they are
        // attached only on a full invalidation; each one checks for a null view model when it
        // fires.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback41);
            this.tvBinDing.setOnClickListener(mCallback43);
            this.tvGetCode.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
    }
    /**
     * Dispatches on the listener id: 1 comes from the Button in slot 1 and calls onFinish, 2 from
     * tvGetCode calls onGetCode, and 3 from tvBinDing calls onBinDing. Nothing happens while no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGetCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.BindingPhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBinDing();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
