/*
 * Binds a CompetitionViewModel's observable fields to the views of a competition screen, and sends
 * two clicks back to the view model's onFinish and onInto. A long bitmask, mDirtyFlags, records
 * what changed. setViewModel, invalidateAll and the onChangeViewModel handlers set bits and ask
 * for a rebind, and executeBindings later takes and clears the mask under the object lock. It then
 * re-reads only the dirty fields, moves its observers onto the current ObservableField instances
 * and writes the results to the views. Bits 0–11 stand for the observed fields, bit 12 for the
 * view model itself, and bit 13 for a full refresh. Bits 14–29 are set only on the local copy
 * inside executeBindings, to note which branch of a conditional was taken.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;

/**
 * Implements the click-listener callback interface so that the two listener objects built in the
 * constructor can forward clicks to _internalCallbackOnClick, tagged with source id 1 or 2.
 */
public class ActivityCompetitionBindingImpl extends ActivityCompetitionBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 19–23 of the bindings array.
     * These come after the 19 expression-bound views in slots 0–18, so the constructor can hand
     * them to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor passes 24 to mapBindings as the array size, which is enough for the
        // highest slot used here, 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 19);
        sViewsWithIds.put(R.id.ci_head, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.ll_loading, 22);
        sViewsWithIds.put(R.id.iv_loading, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view that mapBindings placed in slot N. The constructor sets each
     * one once and clears its tag, and executeBindings writes text, colours or visibility into it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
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
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * mCallback44 carries source id 1 and is attached to topFinish. mCallback45 carries source id
     * 2 and is attached to mboundView18. Both route to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * mapBindings walks the root view tree once and collects the tagged views and the views listed
     * in sViewsWithIds into a 24-slot array, which the private constructor then unpacks.
     */
    public ActivityCompetitionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCompetitionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the superclass is the number of observable field slots, which matches
        // local field ids 0–11 used by updateRegistration and onFieldChange. Slots 1, 2 and 19–23
        // go to fields declared in the superclass.
        super(bindingComponent, root, 12
            , (com.lannetor.maxhealth.widget.MultiImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view, so the view
        // keeps no layout tag once it is bound.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topFinish.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback44 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass. Until that pass runs, the views
        // show their layout defaults.
        invalidateAll();
    }

    /**
     * Assigns bit 13 (0x2000) rather than OR-ing it in. Every field section in executeBindings
     * tests a mask of the form 0x3xxx that includes this bit, so a full refresh re-reads every
     * field anyway. Any pending field bits are therefore covered and need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. This binding has no child bindings
     * to check.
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
     * Accepts only variable id 1, which is the id this class also passes to notifyPropertyChanged
     * for the view model. Any other id returns false, so the caller knows the variable does not
     * belong to this layout. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.CompetitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, but the dirty bit is set inside it. Bit 12 (0x1000)
     * appears in every 0x3xxx section mask, so the next pass re-reads each field from the new
     * model and moves every observer registration onto it. Passing null leaves all read values
     * null or 0.
     */
    @Override
    public void setViewModel(@Nullable com.lannetor.maxhealth.model.viewmodel.CompetitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and each slot sets
     * dirty bit 1 << slot. For example, countDownFlag is registered at 7, so a change sets 0x80.
     * Returning true tells the superclass to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMatchName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataBean((android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.BufferDataEntity.ObjBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCountDownTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGroup((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGroup2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMatchTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCountDownFlag((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRoleName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIdenttity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCountDown((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMyRole((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is accepted, which is the id ObservableField.set reports when notifying. Any
     * other property id is ignored and leaves the flags unchanged. The other eleven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMatchName(android.databinding.ObservableField<java.lang.String> ViewModelMatchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds two places. It is tested by the 0x3002 section, which writes deviceId,
     * userName and phone. It is also part of the 0x3802 and 0x3902 masks, so a new bean also
     * recomputes the role-dependent texts of mboundView11 and mboundView9.
     */
    private boolean onChangeViewModelDataBean(android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.BufferDataEntity.ObjBean> ViewModelDataBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTitle(android.databinding.ObservableField<java.lang.String> ViewModelCountDownTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup(android.databinding.ObservableField<java.lang.String> ViewModelGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroup2(android.databinding.ObservableField<java.lang.String> ViewModelGroup2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchTime(android.databinding.ObservableField<java.lang.String> ViewModelMatchTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 alone drives the visibility of mboundView14 and mboundView17, and the colours and
     * background of mboundView15 and mboundView16.
     */
    private boolean onChangeViewModelCountDownFlag(android.databinding.ObservableField<java.lang.Integer> ViewModelCountDownFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is part of mask 0x3902. A roleName change therefore reruns the myRole section, and
     * the roleName text is re-read only when that section picks the non-zero-role branch.
     */
    private boolean onChangeViewModelRoleName(android.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdenttity(android.databinding.ObservableField<java.lang.String> ViewModelIdenttity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the same countdown text in both mboundView16 and mboundView17.
     */
    private boolean onChangeViewModelCountDown(android.databinding.ObservableField<java.lang.String> ViewModelCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of masks 0x3800, 0x3802 and 0x3902. A role change can switch the
     * visibility of mboundView12 and the texts of both mboundView11 and mboundView9.
     */
    private boolean onChangeViewModelMyRole(android.databinding.ObservableField<java.lang.Integer> ViewModelMyRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock before any work starts. A field change that
     * arrives during the pass therefore sets fresh bits and triggers another pass, instead of
     * being wiped out. All view writes happen after every value has been computed into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannetor.maxhealth.model.viewmodel.CompetitionViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMatchName = null;
        java.lang.String viewModelMatchNameGet = null;
        android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.BufferDataEntity.ObjBean> viewModelDataBean = null;
        com.lannetor.maxhealth.model.entity.BufferDataEntity.ObjBean viewModelDataBeanGet = null;
        java.lang.String viewModelDataBeanDeviceId = null;
        java.lang.String viewModelDataBeanPhone = null;
        java.lang.String viewModelDataBeanUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountDownTitle = null;
        java.lang.String viewModelCountDownTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGroup = null;
        java.lang.String viewModelGroupGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGroup2 = null;
        java.lang.String viewModelGroup2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMatchTime = null;
        java.lang.String viewModelMatchTimeGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelCountDownFlag = null;
        int viewModelCountDownFlagGet = 0;
        boolean viewModelCountDownFlagInt0 = false;
        boolean viewModelCountDownFlagInt1 = false;
        boolean viewModelCountDownFlagNotInt0 = false;
        int viewModelCountDownFlagInt0ViewGONEViewVISIBLE = 0;
        int viewModelCountDownFlagNotInt0ViewGONEViewVISIBLE = 0;
        int viewModelCountDownFlagInt1TitleColor = 0;
        int viewModelCountDownFlagInt1CountDownColor = 0;
        android.graphics.drawable.Drawable viewModelCountDownFlagInt1TitleBackground = null;
        android.databinding.ObservableField<java.lang.String> viewModelIdenttity = null;
        java.lang.String viewModelIdenttityGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountDown = null;
        java.lang.String viewModelCountDownGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelMyRole = null;
        boolean viewModelMyRoleInt0 = false;
        int viewModelMyRoleInt0ViewVISIBLEViewGONE = 0;
        com.lannetor.maxhealth.model.entity.BufferDataEntity.ObjBean viewModelDataBeanGet1 = null;
        java.lang.String viewModelDataBeanPartName = null;
        java.lang.String viewModelDataBeanDeviceId1 = null;
        java.lang.String viewModelDataBeanBrand = null;
        android.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
        java.lang.String viewModelRoleNameGet = null;
        java.lang.String viewModelMyRoleInt0ViewModelDataBeanBrandViewModelDataBeanDeviceId = null;
        java.lang.String viewModelMyRoleInt0ViewModelDataBeanPartNameViewModelRoleNameGet = null;

        // On entry only bits 0–13 can be set, so this block holds every read of the observed
        // fields. The later blocks depend on branch bits that are set inside it.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section follows the same steps: read the ObservableField from the model,
            // re-register slot N on it, then read its value. updateRegistration also drops the
            // observer when the field or model is null. In that case the value stays null and the
            // bound TextView is given null text.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.matchName
                        viewModelMatchName = viewModel.matchName;
                    }
                    updateRegistration(0, viewModelMatchName);


                    if (viewModelMatchName != null) {
                        // read viewModel.matchName.get()
                        viewModelMatchNameGet = viewModelMatchName.get();
                    }
            }
            // If the bean itself is null, deviceId, phone and userName all stay null, and the
            // three TextViews that show them are cleared together.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataBean
                        viewModelDataBean = viewModel.dataBean;
                    }
                    updateRegistration(1, viewModelDataBean);


                    if (viewModelDataBean != null) {
                        // read viewModel.dataBean.get()
                        viewModelDataBeanGet = viewModelDataBean.get();
                    }


                    if (viewModelDataBeanGet != null) {
                        // read viewModel.dataBean.get().deviceId
                        viewModelDataBeanDeviceId = viewModelDataBeanGet.deviceId;
                        // read viewModel.dataBean.get().phone
                        viewModelDataBeanPhone = viewModelDataBeanGet.phone;
                        // read viewModel.dataBean.get().userName
                        viewModelDataBeanUserName = viewModelDataBeanGet.userName;
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownTitle
                        viewModelCountDownTitle = viewModel.countDownTitle;
                    }
                    updateRegistration(2, viewModelCountDownTitle);


                    if (viewModelCountDownTitle != null) {
                        // read viewModel.countDownTitle.get()
                        viewModelCountDownTitleGet = viewModelCountDownTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.group;
                    }
                    updateRegistration(3, viewModelGroup);


                    if (viewModelGroup != null) {
                        // read viewModel.group.get()
                        viewModelGroupGet = viewModelGroup.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group2
                        viewModelGroup2 = viewModel.group2;
                    }
                    updateRegistration(4, viewModelGroup2);


                    if (viewModelGroup2 != null) {
                        // read viewModel.group2.get()
                        viewModelGroup2Get = viewModelGroup2.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.matchTime
                        viewModelMatchTime = viewModel.matchTime;
                    }
                    updateRegistration(6, viewModelMatchTime);


                    if (viewModelMatchTime != null) {
                        // read viewModel.matchTime.get()
                        viewModelMatchTimeGet = viewModelMatchTime.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, and a missing model or field also leaves the
            // value at 0, so all these cases behave like flag 0. With flag 0, mboundView14 is GONE
            // and mboundView17 is VISIBLE.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownFlag
                        viewModelCountDownFlag = viewModel.countDownFlag;
                    }
                    updateRegistration(7, viewModelCountDownFlag);


                    if (viewModelCountDownFlag != null) {
                        // read viewModel.countDownFlag.get()
                        viewModelCountDownFlagGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCountDownFlag.get());
                    }


                    // read (viewModel.countDownFlag.get()) == (0)
                    viewModelCountDownFlagInt0 = (viewModelCountDownFlagGet) == (0);
                    // read (viewModel.countDownFlag.get()) == (1)
                    viewModelCountDownFlagInt1 = (viewModelCountDownFlagGet) == (1);
                    // read (viewModel.countDownFlag.get()) != (0)
                    viewModelCountDownFlagNotInt0 = (viewModelCountDownFlagGet) != (0);
                // These branch bits are written only to the local copy. The countdown values
                // computed just below use the booleans directly, so the bits only record which
                // side was chosen.
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelCountDownFlagInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Worked example. With flag 1, mboundView15 gets white text on
                // bg_fff00b8a7_lcr_dp10, and mboundView16 uses color_FF00B8A7. With any other
                // value, such as 0 or 2, both use color_FFE99D03, and the background is
                // bg_fff2f2f2_lcr_dp10. Colours and drawables are resolved through the context of
                // the view they are applied to.
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelCountDownFlagInt1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Combined with the flag-0 test, flag 0 shows mboundView17 and hides mboundView14.
                // Any non-zero flag, for example 1 or 2, does the reverse.
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelCountDownFlagNotInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (viewModel.countDownFlag.get()) == (0) ? View.GONE : View.VISIBLE
                    viewModelCountDownFlagInt0ViewGONEViewVISIBLE = ((viewModelCountDownFlagInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.countDownFlag.get()) == (1) ? (@color/white) : (@color/color_FFE99D03)
                    viewModelCountDownFlagInt1TitleColor = ((viewModelCountDownFlagInt1) ? (getColorFromResource(mboundView15, R.color.white)) : (getColorFromResource(mboundView15, R.color.color_FFE99D03)));
                    // read (viewModel.countDownFlag.get()) == (1) ? (@color/color_FF00B8A7) : (@color/color_FFE99D03)
                    viewModelCountDownFlagInt1CountDownColor = ((viewModelCountDownFlagInt1) ? (getColorFromResource(mboundView16, R.color.color_FF00B8A7)) : (getColorFromResource(mboundView16, R.color.color_FFE99D03)));
                    // read (viewModel.countDownFlag.get()) == (1) ? (@drawable/bg_fff00b8a7_lcr_dp10) : (@drawable/bg_fff2f2f2_lcr_dp10)
                    viewModelCountDownFlagInt1TitleBackground = ((viewModelCountDownFlagInt1) ? (getDrawableFromResource(mboundView15, R.drawable.bg_fff00b8a7_lcr_dp10)) : (getDrawableFromResource(mboundView15, R.drawable.bg_fff2f2f2_lcr_dp10)));
                    // read (viewModel.countDownFlag.get()) != (0) ? View.GONE : View.VISIBLE
                    viewModelCountDownFlagNotInt0ViewGONEViewVISIBLE = ((viewModelCountDownFlagNotInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Refreshes the value for mboundView6 when the model or the identtity field changes,
            // or on a full refresh.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identtity
                        viewModelIdenttity = viewModel.identtity;
                    }
                    updateRegistration(9, viewModelIdenttity);


                    if (viewModelIdenttity != null) {
                        // read viewModel.identtity.get()
                        viewModelIdenttityGet = viewModelIdenttity.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDown
                        viewModelCountDown = viewModel.countDown;
                    }
                    updateRegistration(10, viewModelCountDown);


                    if (viewModelCountDown != null) {
                        // read viewModel.countDown.get()
                        viewModelCountDownGet = viewModelCountDown.get();
                    }
            }
            // Runs when the model, myRole, roleName or dataBean changes, or on a full refresh. A
            // null role unboxes to 0, so a missing role is treated as role 0. The sub-masks then
            // choose branch bits that later decide which bean properties and which roleName get
            // read.
            if ((dirtyFlags & 0x3902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myRole
                        viewModelMyRole = viewModel.myRole;
                    }
                    updateRegistration(11, viewModelMyRole);


                    // read (viewModel.myRole.get()) == (0)
                    viewModelMyRoleInt0 = (android.databinding.ViewDataBinding.safeUnbox(viewModelMyRole != null ? viewModelMyRole.get() : null)) == (0);
                // Bits 16 and 17 follow the role-0 test for the visibility of mboundView12. Only
                // the computed visibility below is used.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelMyRoleInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Bit 19 asks the later block to read brand (role 0), and bit 18 asks it to read
                // deviceId (any other role). Only one of the two properties is fetched.
                if((dirtyFlags & 0x3802L) != 0) {
                    if(viewModelMyRoleInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 23 asks for the bean's partName (role 0), and bit 22 asks for roleName (any
                // other role). This set only happens when mask 0x3902 matched.
                if((dirtyFlags & 0x3902L) != 0) {
                    if(viewModelMyRoleInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // Role 0 shows mboundView12 and any other role hides it. A null role counts as 0,
                // so the view is visible.
                if ((dirtyFlags & 0x3800L) != 0) {

                        // read (viewModel.myRole.get()) == (0) ? View.VISIBLE : View.GONE
                        viewModelMyRoleInt0ViewVISIBLEViewGONE = ((viewModelMyRoleInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // 0x8c0000 is bits 18, 19 and 23, meaning some role branch needs a bean property. The bean
        // is read again here because the 0x3002 section may not have run. For example, if only
        // myRole changed (0x800), the 0x3002 section is skipped, yet the role branch still needs
        // the bean. Slot 1 is registered again on the same field, which keeps the observer in
        // place.
        if ((dirtyFlags & 0x8c0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataBean
                    viewModelDataBean = viewModel.dataBean;
                }
                updateRegistration(1, viewModelDataBean);


                if (viewModelDataBean != null) {
                    // read viewModel.dataBean.get()
                    viewModelDataBeanGet1 = viewModelDataBean.get();
                }

                // Only the property whose bit was set is read, so at most one of partName and
                // brand, or partName and deviceId, is fetched per pass.
                if ((dirtyFlags & 0x800000L) != 0) {

                        if (viewModelDataBeanGet1 != null) {
                            // read viewModel.dataBean.get().partName
                            viewModelDataBeanPartName = viewModelDataBeanGet1.partName;
                        }
                }
                if ((dirtyFlags & 0x40000L) != 0) {

                        if (viewModelDataBeanGet1 != null) {
                            // read viewModel.dataBean.get().deviceId
                            viewModelDataBeanDeviceId1 = viewModelDataBeanGet1.deviceId;
                        }
                }
                if ((dirtyFlags & 0x80000L) != 0) {

                        if (viewModelDataBeanGet1 != null) {
                            // read viewModel.dataBean.get().brand
                            viewModelDataBeanBrand = viewModelDataBeanGet1.brand;
                        }
                }
        }
        // roleName is read and observed in slot 8 only on the non-zero-role branch. While role is
        // 0 this block is skipped and roleName stays null.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleName = viewModel.roleName;
                }
                updateRegistration(8, viewModelRoleName);


                if (viewModelRoleName != null) {
                    // read viewModel.roleName.get()
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
        }

        // Worked example. With role 0, mboundView11 shows the bean's brand. With role 2, it shows
        // the bean's deviceId. A null bean gives null in both cases.
        if ((dirtyFlags & 0x3802L) != 0) {

                // read (viewModel.myRole.get()) == (0) ? viewModel.dataBean.get().brand : viewModel.dataBean.get().deviceId
                viewModelMyRoleInt0ViewModelDataBeanBrandViewModelDataBeanDeviceId = ((viewModelMyRoleInt0) ? (viewModelDataBeanBrand) : (viewModelDataBeanDeviceId1));
        }
        // With role 0, mboundView9 shows the bean's partName. With any other role, it shows
        // roleName.get(). The branch value left unread stays null but is never chosen.
        if ((dirtyFlags & 0x3902L) != 0) {

                // read (viewModel.myRole.get()) == (0) ? viewModel.dataBean.get().partName : viewModel.roleName.get()
                viewModelMyRoleInt0ViewModelDataBeanPartNameViewModelRoleNameGet = ((viewModelMyRoleInt0) ? (viewModelDataBeanPartName) : (viewModelRoleNameGet));
        }
        // The write phase starts here. Each view is touched only when one of its source bits is
        // dirty, and TextViewBindingAdapter.setText skips the update when the text is unchanged.
        if ((dirtyFlags & 0x3010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGroup2Get);
        }
        if ((dirtyFlags & 0x3802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMyRoleInt0ViewModelDataBeanBrandViewModelDataBeanDeviceId);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.mboundView12.setVisibility(viewModelMyRoleInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDataBeanDeviceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDataBeanUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDataBeanPhone);
        }
        // mboundView15 gets its background and colour here, but its text comes from the separate
        // 0x3004 block. A change to countDownTitle therefore does not reapply the colours, and a
        // change to the flag does not rewrite the title.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView14.setVisibility(viewModelCountDownFlagInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, viewModelCountDownFlagInt1TitleBackground);
            this.mboundView15.setTextColor(viewModelCountDownFlagInt1TitleColor);
            this.mboundView16.setTextColor(viewModelCountDownFlagInt1CountDownColor);
            this.mboundView17.setVisibility(viewModelCountDownFlagNotInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCountDownTitleGet);
        }
        // The same countdown string goes to both views. Which of the two is actually visible
        // depends on the flag rules applied above.
        if ((dirtyFlags & 0x3400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCountDownGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCountDownGet);
        }
        // The listeners are attached only on a full refresh (bit 13), not when the view model is
        // replaced. The callbacks read mViewModel at click time, so a new model takes effect
        // without being attached again.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView18.setOnClickListener(mCallback45);
            this.topFinish.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMatchNameGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMatchTimeGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIdenttityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGroupGet);
        }
        if ((dirtyFlags & 0x3902L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMyRoleInt0ViewModelDataBeanPartNameViewModelRoleNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, not captured when the listener was attached. Source id
        // 1 comes from topFinish and calls onFinish. Source id 2 comes from mboundView18 and calls
        // onInto.
        com.lannetor.maxhealth.model.viewmodel.CompetitionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is dropped silently.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFinish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null check as for id 1. With a model present, the click calls onInto, and
                // nothing is returned to the view.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.matchName
        flag 1 (0x2L): viewModel.dataBean
        flag 2 (0x4L): viewModel.countDownTitle
        flag 3 (0x8L): viewModel.group
        flag 4 (0x10L): viewModel.group2
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel.matchTime
        flag 7 (0x80L): viewModel.countDownFlag
        flag 8 (0x100L): viewModel.roleName
        flag 9 (0x200L): viewModel.identtity
        flag 10 (0x400L): viewModel.countDown
        flag 11 (0x800L): viewModel.myRole
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.countDownFlag.get() == 1
        flag 15 (0x8000L): viewModel.countDownFlag.get() == 1
        flag 16 (0x10000L): viewModel.myRole.get() == 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.myRole.get() == 0 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.myRole.get() == 0 ? viewModel.dataBean.get().brand : viewModel.dataBean.get().deviceId
        flag 19 (0x80000L): viewModel.myRole.get() == 0 ? viewModel.dataBean.get().brand : viewModel.dataBean.get().deviceId
        flag 20 (0x100000L): viewModel.countDownFlag.get() != 0 ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.countDownFlag.get() != 0 ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): viewModel.myRole.get() == 0 ? viewModel.dataBean.get().partName : viewModel.roleName.get()
        flag 23 (0x800000L): viewModel.myRole.get() == 0 ? viewModel.dataBean.get().partName : viewModel.roleName.get()
        flag 24 (0x1000000L): viewModel.countDownFlag.get() == 1
        flag 25 (0x2000000L): viewModel.countDownFlag.get() == 1
        flag 26 (0x4000000L): viewModel.countDownFlag.get() == 0 ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): viewModel.countDownFlag.get() == 0 ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.countDownFlag.get() == 1
        flag 29 (0x20000000L): viewModel.countDownFlag.get() == 1
    flag mapping end*/
}
