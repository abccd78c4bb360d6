/*
 * Binds a profile-screen layout to a MeFragmentViewModel and keeps the two in step. The
 * constructor takes the views out of the inflated layout and creates six click listeners that call
 * back into this object. It then calls invalidateAll to schedule a first full bind. Eight
 * observable fields of the view model are watched as local slots 0–7. A change in any of them, or
 * a call to setViewModel, sets a dirty bit. executeBindings then re-reads only what is dirty and
 * writes it to the views, and clicks are forwarded to view-model methods.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannetor.maxhealth.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor reports
 * its own source id back to _internalCallbackOnClick.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to bindings-array slots 20–24, which
     * are past the tagged slots 0–19 that mapBindings fills from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 20 is the view passed to the superclass as the SwipeRefreshLayout; slots 21–24 go
        // to the next four superclass arguments.
        sViewsWithIds.put(R.id.srl, 20);
        sViewsWithIds.put(R.id.ci_head, 21);
        sViewsWithIds.put(R.id.cover, 22);
        sViewsWithIds.put(R.id.hv, 23);
        sViewsWithIds.put(R.id.iv_message, 24);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], for example mboundView10 is bindings[10], so the suffix
     * is the slot the view was mapped to.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.ImageView mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a source id from 1 to 6, in order from mCallback35 as 1 up to
     * mCallback40 as 6, and that id picks the case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    // dirty flags: bits 0x1-0x80 observed fields, 0x100 viewModel, 0x200 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an array of 25 slots (indexes 0 to 24, the highest used
     * above being 24); the private constructor then unpacks it.
     */
    public FragmentMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching ids 0–7 used by
        // updateRegistration and onFieldChange; the views follow in the order the superclass
        // constructor expects them.
        super(bindingComponent, root, 8
            , (com.ldh.mycommon.ui.widget.imageview.CircularImage) bindings[21]
            , (com.ldh.mycommon.ui.widget.imageview.RoundedCornersImage) bindings[22]
            , (com.lannetor.maxhealth.widget.HistogramView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag each bound view carried for mapBindings, once its slot has been read.
        this.llMyCompetition.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickName.setTag(null);
        this.tvMessageNumber.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 6);
        mCallback38 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        // Comes last so that every view and listener the first executeBindings touches has already
        // been assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x200 is inside every mask tested in executeBindings (0x3ff,
     * 0x301 to 0x380, 0x200), so the next pass reads every field and also attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
     * Only variable id 1 is accepted, and any other id returns false so the caller knows this
     * layout has no such variable. An object of the wrong type for id 1 fails at the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of each per-field mask, so the next pass re-reads all eight fields from
     * the new model and moves every observer onto them. With a null model, every text is set to
     * null and all registrations are dropped.
     */
    public void setViewModel(@Nullable com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners of this binding that variable 1 changed, before the rebind is
        // queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets bit
     * 1<<n. For example, a countDown change arrives as slot 6 and sets 0x40. A true result means
     * the change was recorded and a rebind is wanted; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalSportsTimes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickNameColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIntegral((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountDownTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalSportsDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountDown((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMeInfo((android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.MeInfoEntity.DataBean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a change of its value with field id 0. Any other id is ignored
     * and returns false, so no rebind is asked for; the seven handlers below follow the same rule
     * with their own bit.
     */
    private boolean onChangeViewModelTotalTime(android.databinding.ObservableField<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSportsTimes(android.databinding.ObservableField<java.lang.String> ViewModelTotalSportsTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickNameColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNickNameColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegral(android.databinding.ObservableField<java.lang.String> ViewModelIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDownTitle(android.databinding.ObservableField<java.lang.String> ViewModelCountDownTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSportsDistance(android.databinding.ObservableField<java.lang.String> ViewModelTotalSportsDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountDown(android.databinding.ObservableField<java.lang.String> ViewModelCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers all six values read from meInfo plus the competition visibility, so one
     * change to meInfo rewrites all of them.
     */
    private boolean onChangeViewModelMeInfo(android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.MeInfoEntity.DataBean> ViewModelMeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI pass that requestRebind schedules, and turns the accumulated dirty bits into
     * view updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it under the same lock the change handlers use.
        // A change that arrives during this pass then sets fresh bits and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.lannetor.maxhealth.model.entity.MeInfoEntity.DataBean> viewModelMeInfo = null;
        java.lang.String viewModelMeInfoGetFansCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelIntegral = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalSportsTimes = null;
        java.lang.String viewModelMeInfoGetName = null;
        com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelIntegralGet = null;
        java.lang.String viewModelMeInfoGetFollowCount = null;
        java.lang.String viewModelCountDownGet = null;
        java.lang.String viewModelMeInfoGetUnreadMsgCount = null;
        java.lang.String viewModelTotalTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalSportsDistance = null;
        int viewModelNearlyGameVisibility = 0;
        java.lang.String viewModelMeInfoGetPraiseCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountDownTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelCountDown = null;
        com.lannetor.maxhealth.model.entity.MeInfoEntity.DataBean.NearlyGameBean viewModelGetNearlyGame = null;
        java.lang.String viewModelCountDownTitleGet = null;
        int viewModelNickNameColorGet = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelNickNameColor = null;
        com.lannetor.maxhealth.model.entity.MeInfoEntity.DataBean meInfoGet = null;
        java.lang.String viewModelTotalSportsTimesGet = null;
        java.lang.String viewModelTotalSportsDistanceGet = null;

        // 0x3ff spans bits 0–9, every bit that can be stored in mDirtyFlags, so the reads are
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own field bit, the viewModel bit 0x100 or the full bit
            // 0x200 is set. For example, 0x301 is totalTime bit 0x1 plus 0x100 and 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.totalTime;
                    }
                    // Moves the slot 0 observer onto the current field object. When the model is
                    // null this passes null, so the old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.get()
                        viewModelTotalTimeGet = viewModelTotalTime.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSportsTimes
                        viewModelTotalSportsTimes = viewModel.totalSportsTimes;
                    }
                    updateRegistration(1, viewModelTotalSportsTimes);


                    if (viewModelTotalSportsTimes != null) {
                        // read viewModel.totalSportsTimes.get()
                        viewModelTotalSportsTimesGet = viewModelTotalSportsTimes.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickNameColor
                        viewModelNickNameColor = viewModel.nickNameColor;
                    }
                    updateRegistration(2, viewModelNickNameColor);


                    if (viewModelNickNameColor != null) {
                        // read viewModel.nickNameColor.get()
                        viewModelNickNameColorGet = ViewDataBinding.safeUnbox(viewModelNickNameColor.get());
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integral
                        viewModelIntegral = viewModel.integral;
                    }
                    updateRegistration(3, viewModelIntegral);


                    if (viewModelIntegral != null) {
                        // read viewModel.integral.get()
                        viewModelIntegralGet = viewModelIntegral.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownTitle
                        viewModelCountDownTitle = viewModel.countDownTitle;
                    }
                    updateRegistration(4, viewModelCountDownTitle);


                    if (viewModelCountDownTitle != null) {
                        // read viewModel.countDownTitle.get()
                        viewModelCountDownTitleGet = viewModelCountDownTitle.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSportsDistance
                        viewModelTotalSportsDistance = viewModel.totalSportsDistance;
                    }
                    updateRegistration(5, viewModelTotalSportsDistance);


                    if (viewModelTotalSportsDistance != null) {
                        // read viewModel.totalSportsDistance.get()
                        viewModelTotalSportsDistanceGet = viewModelTotalSportsDistance.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDown
                        viewModelCountDown = viewModel.countDown;
                    }
                    updateRegistration(6, viewModelCountDown);


                    if (viewModelCountDown != null) {
                        // read viewModel.countDown.get()
                        viewModelCountDownGet = viewModelCountDown.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meInfo
                        viewModelMeInfo = viewModel.meInfo;
                    }
                    updateRegistration(7, viewModelMeInfo);


                    // If meInfo or its value is null, all six meInfo strings stay null and
                    // nearlyGame stays null.
                    if (viewModelMeInfo != null) {
                        // read viewModel.meInfo.get()
                        meInfoGet = viewModelMeInfo.get();
                    }


                    if (meInfoGet != null) {
                        // read viewModel.meInfo.get().praiseCount
                        viewModelMeInfoGetPraiseCount = meInfoGet.praiseCount;
                        // read viewModel.meInfo.get().followCount
                        viewModelMeInfoGetFollowCount = meInfoGet.followCount;
                        // read viewModel.meInfo.get().unreadMsgCount
                        viewModelMeInfoGetUnreadMsgCount = meInfoGet.unreadMsgCount;
                        // read viewModel.meInfo.get().fansCount
                        viewModelMeInfoGetFansCount = meInfoGet.fansCount;
                        // read viewModel.meInfo.get().name
                        viewModelMeInfoGetName = meInfoGet.name;
                        // read viewModel.meInfo.get().nearlyGame
                        viewModelGetNearlyGame = meInfoGet.nearlyGame;
                    }
                // These two extra bits mark which branch the visibility choice took. They are set
                // on the local copy only and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelGetNearlyGame == null) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }


                    // hide the competition entry when there is no upcoming game
                    viewModelNearlyGameVisibility = (viewModelGetNearlyGame == null) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x380L) != 0) {

            // Writes happen under the same mask that guarded the reads above. Views are updated
            // only when their values were actually read, so the null defaults never overwrite a
            // view whose source was unchanged.
            this.llMyCompetition.setVisibility(viewModelNearlyGameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMeInfoGetFollowCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMeInfoGetFansCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMeInfoGetPraiseCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, viewModelMeInfoGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNumber, viewModelMeInfoGetUnreadMsgCount);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // mboundView10 shows the countDown text, and mboundView9 below shows its title under
            // its own bit 0x10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCountDownGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelIntegralGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTotalSportsDistanceGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelTotalSportsTimesGet);
        }
        // The callback objects are final and read mViewModel at click time, so they are attached
        // only on a full invalidate. A new view model needs no re-attachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView18.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView5.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCountDownTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Applies the unboxed colour int; when nickNameColor is null or empty this is 0.
            this.nickName.setTextColor(viewModelNickNameColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, so the null check and the call use the same
        // reference. With no view model the click does nothing, and ids outside 1–6 match no case.
        switch(sourceId) {
            // Source id 1 comes from mCallback35, attached to mboundView2.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGoLogin();
                }
                break;
            }
            // Source id 2 comes from mCallback36 on mboundView4.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMySports();
                }
                break;
            }
            // Source id 3 comes from mCallback37 on mboundView5.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMyCompetition();
                }
                break;
            }
            // Source id 4 comes from mCallback38 on mboundView6.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMyCompetitionReport();
                }
                break;
            }
            // Source id 5 comes from mCallback39 on mboundView7.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMyKB();
                }
                break;
            }
            // Source id 6 comes from mCallback40 on mboundView18, the one image view among the
            // clickable views.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.MeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSet();
                }
                break;
            }
        }
    }
}
