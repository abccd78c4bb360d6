/*
 * Keeps the account screen's views in step with an AccountBindingViewModel. Seven
 * ObservableField<String> values from the view model are shown in seven TextViews, and five
 * RelativeLayout rows pass clicks on to view-model methods. Every method shares one dirty-flag
 * word: bits 0x1 to 0x40 each mark one observable field, 0x80 marks a new view model and 0x100
 * marks a full invalidation. setViewModel, invalidateAll and the change handlers only set bits and
 * request a rebind. executeBindings later reads and clears the word and refreshes only the views
 * whose bits were set, while clicks arrive through numbered OnClickListener objects in
 * _internalCallbackOnClick.
 */
package com.lannetor.maxhealth.databinding;

import com.lannetor.maxhealth.BR;
import com.lannetor.maxhealth.R;

public class ActivityAccountBindingBindingImpl extends ActivityAccountBindingBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but appear in no binding expression; mapBindings stores each
     * one at the slot given here (13 to 17), and the second constructor passes those slots to the
     * superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_title, 13);
        sViewsWithIds.put(R.id.tv_password_title, 14);
        sViewsWithIds.put(R.id.tv_wx_title, 15);
        sViewsWithIds.put(R.id.tv_qq_title, 16);
        sViewsWithIds.put(R.id.tv_wb_title, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view that mapBindings placed at slot N: slot 0 is the root, slots 1,
     * 3, 4, 7 and 10 are the clickable rows, and the remaining TextViews show view-model text.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.RelativeLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Each listener is built with a fixed id from 1 to 5 that _internalCallbackOnClick switches
     * on; that id matches the digit in the field name.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills an 18-slot array: slots 0 to 12 hold tagged views
     * and slots 13 to 17 hold the id-only views from sViewsWithIds.
     */
    public ActivityAccountBindingBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed up is the number of local observable fields this binding can register, ids 0 to
     * 6 as used in onFieldChange and executeBindings. The title TextViews go up in the
     * superclass's parameter order, so their slot numbers are not ascending.
     */
    private ActivityAccountBindingBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout used so mapBindings could find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        // The field initializer sets mDirtyFlags to all ones, and this call replaces that with
        // 0x100. Every mask includes 0x100, so the first pass attaches the click listeners and
        // reads all seven fields.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped; this loses nothing, because 0x100
     * is part of every mask tested in executeBindings and forces every section to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still due; the word is read under the same lock that writers
     * use.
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
     * Id 1 is the view-model variable, the same id that setViewModel passes to
     * notifyPropertyChanged. For any other id nothing is stored and false is returned; a value of
     * the wrong type for id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so 0 to 6 are myQQBinding, weibo,
     * weixinBinding, weiboBinding, myQQ, phone and weixin. Returning true makes the base class
     * request a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyQQBinding((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeibo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWeixinBinding((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeiboBinding((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMyQQ((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWeixin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit (0x1 here, then 0x2 up to 0x40) only for BR._all, the id an
     * ObservableField reports when its value is set; any other property id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelMyQQBinding(android.databinding.ObservableField<java.lang.String> ViewModelMyQQBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeibo(android.databinding.ObservableField<java.lang.String> ViewModelWeibo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeixinBinding(android.databinding.ObservableField<java.lang.String> ViewModelWeixinBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeiboBinding(android.databinding.ObservableField<java.lang.String> ViewModelWeiboBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyQQ(android.databinding.ObservableField<java.lang.String> ViewModelMyQQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeixin(android.databinding.ObservableField<java.lang.String> ViewModelWeixin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flag word under the lock, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyQQBindingGet = null;
        java.lang.String viewModelWeiboGet = null;
        java.lang.String viewModelWeixinBindingGet = null;
        // Read once into a local so every section of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel viewModel = mViewModel;
        java.lang.String viewModelWeiboBindingGet = null;
        java.lang.String viewModelMyQQGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelWeixinGet = null;

        // 0x1ff covers all nine bits, and each inner mask is one field bit plus 0x80 and 0x100.
        // Example: after weibo is set, only 0x2 is dirty; 0x2 & 0x182 is nonzero while every other
        // mask gives zero, so only weibo is re-read and only mboundView11 is updated below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.myQQBinding : null
                    android.databinding.ObservableField<java.lang.String> viewModelMyQQBinding = ((viewModel) != null) ? (viewModel.myQQBinding) : (null);
                    // updateRegistration moves id 0 from whatever observable held it to the
                    // current one, so a replaced field or view model stops reporting here. With
                    // null the id stays unregistered and null is passed to setText below.
                    updateRegistration(0, viewModelMyQQBinding);
                    if (viewModelMyQQBinding != null) {
                        viewModelMyQQBindingGet = viewModelMyQQBinding.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.weibo : null
                    android.databinding.ObservableField<java.lang.String> viewModelWeibo = ((viewModel) != null) ? (viewModel.weibo) : (null);
                    updateRegistration(1, viewModelWeibo);
                    if (viewModelWeibo != null) {
                        viewModelWeiboGet = viewModelWeibo.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.weixinBinding : null
                    android.databinding.ObservableField<java.lang.String> viewModelWeixinBinding = ((viewModel) != null) ? (viewModel.weixinBinding) : (null);
                    updateRegistration(2, viewModelWeixinBinding);
                    if (viewModelWeixinBinding != null) {
                        viewModelWeixinBindingGet = viewModelWeixinBinding.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.weiboBinding : null
                    android.databinding.ObservableField<java.lang.String> viewModelWeiboBinding = ((viewModel) != null) ? (viewModel.weiboBinding) : (null);
                    updateRegistration(3, viewModelWeiboBinding);
                    if (viewModelWeiboBinding != null) {
                        viewModelWeiboBindingGet = viewModelWeiboBinding.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.myQQ : null
                    android.databinding.ObservableField<java.lang.String> viewModelMyQQ = ((viewModel) != null) ? (viewModel.myQQ) : (null);
                    updateRegistration(4, viewModelMyQQ);
                    if (viewModelMyQQ != null) {
                        viewModelMyQQGet = viewModelMyQQ.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.phone : null
                    android.databinding.ObservableField<java.lang.String> viewModelPhone = ((viewModel) != null) ? (viewModel.phone) : (null);
                    updateRegistration(5, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.weixin : null
                    android.databinding.ObservableField<java.lang.String> viewModelWeixin = ((viewModel) != null) ? (viewModel.weixin) : (null);
                    updateRegistration(6, viewModelWeixin);
                    if (viewModelWeixin != null) {
                        viewModelWeixinGet = viewModelWeixin.get();
                    }
            }
        }
        // Click listeners depend on nothing in the view model, so they are attached only on a full
        // invalidation; each callback checks for a null view model when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
        // Each setText uses the same mask as the read of its value, so a view is written only in a
        // pass where its value was re-read; otherwise the local would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelWeiboGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelWeiboBindingGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWeixinGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWeixinBindingGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMyQQGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMyQQBindingGet);
        }
    }
    /**
     * Receives the id each OnClickListener was built with: 1 (mboundView1) calls onAlterPhone, 2
     * (mboundView3) onAlterPassword, 3 (mboundView4) onWXBinding, 4 (mboundView7) onQQBinding and
     * 5 (mboundView10) onWBBinding. A click while no view model is set does nothing, and an id
     * outside 1 to 5 matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlterPhone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlterPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWXBinding();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onQQBinding();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.lannetor.maxhealth.model.viewmodel.AccountBindingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWBBinding();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
