/*
 * Connects the perfect-the-information screen to PerfectTheInformationViewModel1. The view model's
 * nickName appears in the nickname EditText and its birth in a TextView. Text typed into the
 * EditText is written back into nickName, and five clicks are forwarded to onHead, onMan, onWoman,
 * onBirth and onNext. The mDirtyFlags bit mask records what has changed: setViewModel, the
 * field-change callbacks and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the mask under the same lock and updates only the views those bits cover.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.generated.callback.OnClickListener;
import com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel1;

/**
 * Implements Listener so that each OnClickListener, built with this binding and a source id, calls
 * back into _internalCallbackOnClick.
 */
public class ActivityPerfectTheInformationBindingImpl extends ActivityPerfectTheInformationBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry ids into fixed slots of the bindings array. Slots 8 to 12 match
        // the casts in the private constructor; for example, tv_title goes to slot 8 and becomes
        // tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_page, 9);
        sViewsWithIds.put(R.id.ll_head_portrait, 10);
        sViewsWithIds.put(R.id.iv_man, 11);
        sViewsWithIds.put(R.id.iv_woman, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A clickable container wired to onBirth through mCallback49. mboundView6 shows the birth
     * text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback49;
    /**
     * Each callback holds a source id for _internalCallbackOnClick: 46 is 1, 47 is 2, 48 is 3, 49
     * is 4 and 50 is 5.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback50;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, so the view model follows what the user types.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtNickName);
            // localize variables for thread safety
            // viewModel
            PerfectTheInformationViewModel1 viewModel = mViewModel;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            // With no view model, or a null nickName field, the typed text is simply not stored.
            if (viewModelJavaLangObjectNull1) {
                viewModelNickName = viewModel.nickName;
                if (viewModelNickName != null) {
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.birth
        flag 1 (0x2L): viewModel.nickName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public ActivityPerfectTheInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects its 13 views into an array indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectTheInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 sizes the observable registrations: index 0 is birth and index 1 is
        // nickName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ldh.mycommon.ui.widget.imageview.CircularImage) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.ciHeadUrl.setTag(null);
        this.edtNickName.setTag(null);
        this.llMan.setTag(null);
        this.llWoman.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNext.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 4);
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. It falls inside both 0xd and 0xe (0x8 & 0xd = 0x8 and 0x8 & 0xe
                // = 0x8), so every group in executeBindings reruns and the listeners are attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains. executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model's id in this binding, the same number passed to
        // notifyPropertyChanged below. Any other id returns false so the caller knows it was not
        // handled.
        if (1 == variableId) {
            setViewModel((PerfectTheInformationViewModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PerfectTheInformationViewModel1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd (0b1101) and 0xe (0b1110), so birth and nickName are
            // re-read from the new model and their registrations move to its fields. 0x8 is not
            // set, so the listeners are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is birth and 1 is nickName. A
        // true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirth((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBirth(ObservableField<java.lang.String> ViewModelBirth, int fieldId) {
        // ObservableField reports a change with the BR._all id. Any other id leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthGet = null;
        java.lang.String viewModelNickNameGet = null;
        com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel1 viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelBirth = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;

        // 0xf covers all four flags, so this runs if anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers birth (0x1), the view model (0x4) and all (0x8). A nickName change alone
            // sets 0x2, and 0x2 & 0xd = 0, so birth is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.birth
                    viewModelBirth = viewModel.birth;
                }
                // Called even when viewModelBirth is null, so an old field is unregistered when
                // the model changes or becomes null.
                updateRegistration(0, viewModelBirth);


                // A null field leaves viewModelBirthGet null, and that null is what mboundView6
                // receives.
                if (viewModelBirth != null) {
                    // read viewModel.birth.get()
                    viewModelBirthGet = viewModelBirth.get();
                }
            }
            // 0xe covers nickName (0x2), the view model (0x4) and all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(1, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners read mViewModel at click time, so a new model needs no re-attachment.
            this.ciHeadUrl.setOnClickListener(mCallback46);
            // Only the inverse listener is passed, so edits flow to
            // edtNickNameandroidTextAttrChanged and then into nickName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNickNameandroidTextAttrChanged);
            this.llMan.setOnClickListener(mCallback47);
            this.llWoman.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback49);
            this.tvNext.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This keeps the two-way nickName binding from resetting the text while the user
            // types.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when birth, the view model or everything was marked dirty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBirthGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PerfectTheInformationViewModel1 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Maps source ids to actions: 1 (ciHeadUrl) is onHead, 2 (llMan) is onMan, 3 (llWoman) is
        // onWoman, 4 (mboundView5) is onBirth and 5 (tvNext) is onNext. A click with no view model
        // does nothing, and the local copy keeps the null check and the call on the same object.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBirth();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMan();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNext();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWoman();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHead();
                }
                break;
            }
        }
    }
}
