/*
 * Connects one LinearLayout root and eight TextViews to a CompetitionparticularsViewModel. Three
 * ObservableFields of the view model are registered as local fields 0–2. A change in any of them
 * sets its dirty bit and triggers a rebind, and executeBindings copies only the values covered by
 * the set bits into the text views. Views 7 and 8 receive generated click listeners with source
 * ids 1 and 2. Clicks are routed back through _internalCallbackOnClick, which calls the matching
 * view model method only if a view model is set at the moment of the click.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannetor.maxhealth.BR;

/**
 * Binds the competition details layout to CompetitionparticularsViewModel: the name, type,
 * address and detail of viewModel.objBean, the sign-up and competition times, and the apply and
 * enter buttons. Dirty bits: 0x1 objBean, 0x2 singSETime, 0x4 seTime, 0x8 the view model
 * reference, 0x10 a full rebind.
 */
public class ActivityCompetitionparticularsBindingImpl extends ActivityCompetitionparticularsBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // click callbacks
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // Field id constants

    private static final int VIEW_MODEL_OBJ_BEAN = 0;
    /**
     * Local field ids 0, 1 and 2 are shared by updateRegistration and the cases in onFieldChange,
     * and id n sets dirty bit 1 << n: 0x1, 0x2 and 0x4.
     */
    private static final int VIEW_MODEL_SING_S_E_TIME = 1;
    private static final int VIEW_MODEL_SE_TIME = 2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompetitionparticularsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 tells mapBindings there are nine bound views, indices 0–8, matching the casts in
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompetitionparticularsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves the three local-field slots that the field id constants index into.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        // Runs last, after the views and listeners exist, so the first pass both reads every field
        // and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask used by executeBindings (0x19, 0x1a, 0x1c and 0x10),
                // so a full rebind refreshes every text and reattaches both listeners.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Replacing the view model sets 0x8, which is part of the masks 0x19, 0x1a and 0x1c
            // but not 0x10, so all three fields are re-read while the listeners are left alone.
            // The listeners read mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0–2 is reported as
        // not handled.
        switch (localFieldId) {
            case VIEW_MODEL_OBJ_BEAN :
                return onChangeViewModelObjBean((android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.CompetitionDetailEntity.ObjBean>) object, fieldId);
            case VIEW_MODEL_SING_S_E_TIME :
                return onChangeViewModelSingSETime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case VIEW_MODEL_SE_TIME :
                return onChangeViewModelSeTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObjBean(android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.CompetitionDetailEntity.ObjBean> ViewModelObjBean, int fieldId) {
        // ObservableField.set reports its change as BR._all. Returning true lets ViewDataBinding
        // schedule a rebind for the bit set here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingSETime(android.databinding.ObservableField<java.lang.String> ViewModelSingSETime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeTime(android.databinding.ObservableField<java.lang.String> ViewModelSeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.CompetitionDetailEntity.ObjBean> viewModelObjBean = null;
        com.lannetor.maxhealth.model.entity.CompetitionDetailEntity.ObjBean viewModelObjBeanGet = null;
        java.lang.String viewModelObjBeanName = null;
        java.lang.String viewModelObjBeanType = null;
        java.lang.String viewModelObjBeanAddress = null;
        java.lang.String viewModelObjBeanDetail = null;
        android.databinding.ObservableField<java.lang.String> viewModelSingSETime = null;
        java.lang.String viewModelSingSETimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSeTime = null;
        java.lang.String viewModelSeTimeGet = null;
        com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; if none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: if only objBean changed, the flags are 0x1. Since 0x1 & 0x19 is
            // nonzero, this block runs, while 0x1 & 0x1a and 0x1 & 0x1c are both zero, so the two
            // time fields are neither read nor re-applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.objBean
                        viewModelObjBean = viewModel.objBean;
                    }
                    // Points local field 0 at the view model's current objBean, so a replaced view
                    // model stops reporting changes from its old field. With a null field, the
                    // listener is removed.
                    updateRegistration(0, viewModelObjBean);


                    if (viewModelObjBean != null) {
                        // read viewModel.objBean.get()
                        viewModelObjBeanGet = viewModelObjBean.get();
                    }
                    // Until the details arrive objBean holds null, and the four texts stay empty.
                    if (viewModelObjBeanGet != null) {
                        // read viewModel.objBean.get().name
                        viewModelObjBeanName = viewModelObjBeanGet.name;
                        // read viewModel.objBean.get().type
                        viewModelObjBeanType = viewModelObjBeanGet.type;
                        // read viewModel.objBean.get().address
                        viewModelObjBeanAddress = viewModelObjBeanGet.address;
                        // read viewModel.objBean.get().detail
                        viewModelObjBeanDetail = viewModelObjBeanGet.detail;
                    }
            }
            // 0x1a combines singSETime (0x2), the view model reference (0x8) and a full rebind
            // (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singSETime
                        viewModelSingSETime = viewModel.singSETime;
                    }
                    // Registration happens even when viewModel is null; the field is then null,
                    // which drops any earlier listener on slot 1.
                    updateRegistration(1, viewModelSingSETime);


                    if (viewModelSingSETime != null) {
                        // read viewModel.singSETime.get()
                        viewModelSingSETimeGet = viewModelSingSETime.get();
                    }
            }
            // 0x1c combines seTime (0x4), the view model reference (0x8) and a full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seTime
                        viewModelSeTime = viewModel.seTime;
                    }
                    updateRegistration(2, viewModelSeTime);


                    if (viewModelSeTime != null) {
                        // read viewModel.seTime.get()
                        viewModelSeTimeGet = viewModelSeTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read block above, so the four texts are written only
            // in passes where their values were freshly read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObjBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObjBeanType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObjBeanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelObjBeanDetail);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // View 3 shows viewModel.singSETime; a null field or a null value leaves the text
            // empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSingSETimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // View 4 shows viewModel.seTime, under the same null handling as view 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSeTimeGet);
        }
        // Set only on a full rebind, meaning the first pass or an invalidateAll call.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView7.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 (view 7) calls onApply and source id 2 (view 8) calls onIntoCompetition. A
        // click that arrives while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onApply();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onIntoCompetition();
                }
                break;
            }
        }
    }
}
