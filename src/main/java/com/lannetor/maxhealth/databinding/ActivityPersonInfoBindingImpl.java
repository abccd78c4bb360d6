/*
 * Keeps a person-info screen in step with a PersonInfoViewModel through Android data binding. Six
 * observable string fields on the view model (signature, height, weight, sex, birth and nickName)
 * are registered as local fields 0 to 5. A change to one of them sets its bit in mDirtyFlags and
 * requests a rebind, and executeBindings then copies only the dirty values into their views. Two
 * edit boxes write typed text back into nickName and signature through inverse listeners. Five row
 * containers forward clicks through numbered callbacks to view model handlers. Every dirty-bit
 * write, and the read-and-clear in executeBindings, is done while holding the lock on this
 * binding.
 */
package com.lannetor.maxhealth.databinding;

import android.view.View;

import com.lannetor.maxhealth.R;

/**
 * Implementing this Listener lets each numbered OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 12 to 14 sit after the tagged views 0 to 11, which is why mapBindings is
     * asked for 15 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ci_head, 12);
        sViewsWithIds.put(R.id.tv_nickName, 13);
        sViewsWithIds.put(R.id.tv_signature, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row containers 1, 3, 5, 7 and 9 receive the click listeners in executeBindings.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView10 shows weight, mboundView6 shows birth and mboundView8 shows height.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when edtNickName's text changes. It reads the current text as a String and stores
        // it into viewModel.nickName, so the view model follows the user's typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtNickName);
            // viewModel
            com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;



            // mViewModel is read when the event fires, so a view model set later still receives
            // edits. With no view model, or with a null nickName field, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // When the value changes, ObservableField notifies this binding under local
                    // field 5, which sets bit 0x20 and schedules a rebind of edtNickName.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as above, from edtSignature into viewModel.signature, which is registered
     * as local field 0 (bit 0x1).
     */
    private android.databinding.InverseBindingListener edtSignatureandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.signature.get()
            //         is viewModel.signature.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtSignature);
            // viewModel
            com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.signature
            android.databinding.ObservableField<java.lang.String> viewModelSignature = null;
            // viewModel.signature != null
            boolean viewModelSignatureJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignature = viewModel.signature;

                viewModelSignatureJavaLangObjectNull = (viewModelSignature) != (null);
                if (viewModelSignatureJavaLangObjectNull) {




                    viewModelSignature.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers


    public ActivityPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views into a 15-slot array before delegating. Tagged views land at
        // their tag index and the three id-only views land at 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot per watched observable field, and hands the
        // public views to the base class from their slots.
        super(bindingComponent, root, 6
            , (com.ldh.mycommon.ui.widget.imageview.CircularImage) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // The views carried binding tags only so mapBindings could find them; the tags are cleared
        // once the views are held in fields.
        this.edtNickName.setTag(null);
        this.edtSignature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSex.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from its root.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 5 given here must match the cases in _internalCallbackOnClick. The view
        // each listener goes on is chosen in executeBindings.
        mCallback6 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        // Marks the first pass, so the first executeBindings fills every view and attaches the
        // watchers and click listeners.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough to refresh everything, because every mask in executeBindings
     * includes that bit. For example, 0x80 & 0xc1 is 0x80, which is nonzero. It is also the only
     * bit that attaches the text watchers and click listeners, so the flags are overwritten rather
     * than ORed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one left by a field change not yet executed, means a rebind is still
     * due.
     */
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
     * Variable id 1 is the viewModel variable. Any other id is left unset and reported with false.
     * A value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every per-field mask, so a new view model causes all six fields to be reread
     * and re-registered on the next pass. The watchers and click listeners set up under 0x80 are
     * not reattached, since they read mViewModel only when they fire. notifyPropertyChanged(1)
     * tells observers of this binding that the viewModel property changed.
     */
    @Override
    public void setViewModel(com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, so case n must
     * handle the field registered as n. The return value says whether the change was taken.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks the signature
     * bit 0x1. Other ids return false and schedule nothing.
     */
    private boolean onChangeViewModelSignature(android.databinding.ObservableField<java.lang.String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(android.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(android.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(android.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirth(android.databinding.ObservableField<java.lang.String> ViewModelBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 set here is what a nickName edit from the inverse listener leads to.
     */
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeightGet = null;
        java.lang.String viewModelWeightGet = null;
        java.lang.String viewModelSignatureGet = null;
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelBirthGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelSignature = null;
        android.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        android.databinding.ObservableField<java.lang.String> viewModelSex = null;
        // Each field's mask is its own bit plus 0x40 (view model) and 0x80 (full refresh). After
        // nickName.set, only 0x20 is dirty, so only the 0xe0 blocks run, because 0x20 & 0xc1,
        // 0xc2, 0xc4, 0xc8 and 0xd0 are all 0. A null view model leaves every value null for the
        // views.
        com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBirth = null;
        java.lang.String viewModelNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignature = viewModel.signature;
                    }
                    // Called even when the field is null, so the binding drops a field from a
                    // replaced view model and listens to the current one under local id 0.
                    updateRegistration(0, viewModelSignature);


                    if (viewModelSignature != null) {
                        // read viewModel.signature.get()
                        viewModelSignatureGet = viewModelSignature.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateRegistration(1, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(2, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sex
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(3, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birth
                        viewModelBirth = viewModel.birth;
                    }
                    updateRegistration(4, viewModelBirth);


                    if (viewModelBirth != null) {
                        // read viewModel.birth.get()
                        viewModelBirthGet = viewModelBirth.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(5, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only touched when
        // its value was just read.
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtNickName, viewModelNickNameGet);
        }
        // Runs only when 0x80 was set, which happens through invalidateAll. setViewModel alone
        // does not reach this block.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the inverse listener is passed, so typing reaches the view model through
            // edtNickNameandroidTextAttrChanged and no before, on or after callbacks are
            // installed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNickNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSignature, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSignatureandroidTextAttrChanged);
            // Row-to-handler pairs are mboundView1 to onPhoto, mboundView3 to onSex, mboundView5
            // to onBirthday, mboundView7 to onHeight and mboundView9 to onWeight.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView9.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignature, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Weight goes to mboundView10, birth to mboundView6 and height to mboundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWeightGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBirthGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHeightGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelSexGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lannetor.maxhealth.model.viewmodel.PersonInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. Unknown ids fall
        // through and do nothing, and a click while no view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoto();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSex();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBirthday();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHeight();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWeight();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback8;
    /**
     * The number in each listener's name is not its source id. For example, mCallback6 carries id
     * 1 and mCallback10 carries id 5.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.signature
        flag 1 (0x2L): viewModel.height
        flag 2 (0x4L): viewModel.weight
        flag 3 (0x8L): viewModel.sex
        flag 4 (0x10L): viewModel.birth
        flag 5 (0x20L): viewModel.nickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
