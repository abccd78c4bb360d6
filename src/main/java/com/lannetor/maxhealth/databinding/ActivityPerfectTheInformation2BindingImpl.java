/*
 * Routes clicks on three views of the bound layout to the view model's onHeight, onWeight and
 * onAccomplish. Setting the view model or invalidating sets dirty bits and requests a rebind.
 * executeBindings later takes those bits and clears them under the lock, and on a full rebind it
 * attaches three click listeners. Each listener carries its own source id, and
 * _internalCallbackOnClick switches on that id. The view model is read when the click happens, so
 * a new view model needs no new listeners.
 */
package com.lannetor.maxhealth.databinding;

import com.lannetor.maxhealth.BR;

/**
 * Binds the clicks of activity_perfect_the_information2: the height row, the weight row and the
 * finish button. No expression reads a field. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class ActivityPerfectTheInformation2BindingImpl extends ActivityPerfectTheInformation2Binding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityPerfectTheInformation2BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings collects the 4 tagged views of the layout, at indexes 0 to 3, into the array
        // that the private constructor casts from. It finds no included layouts and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectTheInformation2BindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick. mboundView1 gets
        // 1, mboundView2 gets 2 and mboundView3 gets 3.
        mCallback2 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 3);
        // Requests a full rebind so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed in, because a full rebind already covers
                // the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel2) variable);
        }
        else {
            // Any other variable id is refused with false and leaves the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new view model on its own rebinds nothing;
            // clicks reach it through mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so a change that arrives
            // during a pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Click listeners are attached once; they read mViewModel when fired.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lannetor.maxhealth.model.viewmodel.PerfectTheInformationViewModel2 viewModel = mViewModel;
        // Without a view model, clicks do nothing.
        if ((viewModel) == (null)) {
            return;
        }
        // Ids outside 1 to 3 fall through with no action.
        switch(sourceId) {
            case 1:
                viewModel.onHeight();
                break;
            case 2:
                viewModel.onWeight();
                break;
            case 3:
                viewModel.onAccomplish();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
