/*
 * Keeps ten views of fragment_home in step with eight observable fields of a HomeViewModel. Each
 * field has its own observable slot and dirty bit, from 0x1 to 0x80. A new model sets bit 0x100,
 * and a full refresh sets bit 0x200. Change callbacks and setViewModel only set bits under
 * synchronized(this) and request a rebind. executeBindings then takes the bits, re-reads and
 * re-registers only the fields whose mask matches, and pushes each value into its view.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannetor.maxhealth.model.viewmodel.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings gathers only the views the
        // layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 10-slot array. Indices 0, 1, 4, 6 and 8 become the private fields,
        // and 2, 7, 5, 9 and 3 become the public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 slots, one for each observable field read in executeBindings; the slot number n maps
        // to dirty bit 1<<n.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag so that no view keeps the marker the layout placed on it.
        this.ivWeather.setTag(null);
        this.llPollute.setTag(null);
        this.mboundView0 = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAm.setTag(null);
        this.tvPollute.setTag(null);
        this.tvTemperature.setTag(null);
        // setRootTag runs before invalidateAll, so the binding is attached to its root before the
        // first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, and every per-field mask in executeBindings includes it, so a
                // full invalidation refreshes all eight views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a change or an invalidation counts as pending work until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id that setViewModel notifies; any other id returns false because this
        // layout declares no other variable.
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask from 0x301 to 0x380, so a new model makes all eight
            // fields be re-read and re-registered against the new object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. For example, slot 5 is
        // tv_pollute and routes to onChangeViewModelTvPollute, which sets 0x20; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIvPollute((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIvWeather((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIvWeather2((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTvDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLlPollute((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelTvPollute((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTvTemperature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIvPollute(android.databinding.ObservableField<java.lang.Integer> ViewModelIvPollute, int fieldId) {
        // Only fieldId 0, which ObservableField reports on set, marks the slot dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvWeather(android.databinding.ObservableField<java.lang.Integer> ViewModelIvWeather, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvWeather2(android.databinding.ObservableField<java.lang.Integer> ViewModelIvWeather2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvDate(android.databinding.ObservableField<java.lang.String> ViewModelTvDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLlPollute(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLlPollute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvPollute(android.databinding.ObservableField<java.lang.String> ViewModelTvPollute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvTemperature(android.databinding.ObservableField<java.lang.String> ViewModelTvTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps changes made during the pass; they
            // set new bits and request another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTvDateGet = null;
        android.graphics.drawable.Drawable viewModelLlPolluteGet = null;
        java.lang.String viewModelTvPolluteGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelTvTemperatureGet = null;
        java.lang.Integer viewModelIvPolluteGet = null;
        java.lang.Integer viewModelIvWeatherGet = null;
        java.lang.Integer viewModelIvWeather2Get = null;
        com.lannetor.maxhealth.model.viewmodel.HomeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTvDate = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLlPollute = null;
        android.databinding.ObservableField<java.lang.String> viewModelTvPollute = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelTvTemperature = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIvPollute = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIvWeather = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIvWeather2 = null;

        // 0x3ff covers all ten bits, so this outer check only skips the work when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is 0x1 plus 0x100 plus 0x200: a changed iv_pollute, a new model or a full
                // refresh re-reads this field.
                if ((dirtyFlags & 0x301L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        // When the model is null, every observable below stays null, each slot is
                        // unregistered, and each view receives a null value.
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelIvPollute = viewModel.iv_pollute;
                        }
                        // Moves the slot-0 listener to the current iv_pollute field, dropping the
                        // one on any earlier model's field.
                        updateRegistration(0, viewModelIvPollute);


                        if (viewModelIvPollute != null) {
                            // read viewModel.iv_pollute.get()
                            viewModelIvPolluteGet = viewModelIvPollute.get();
                        }
                }
                // Same pattern for iv_weather in slot 1, triggered by bit 0x2, a new model or a
                // full refresh.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iv_weather
                            viewModelIvWeather = viewModel.iv_weather;
                        }
                        updateRegistration(1, viewModelIvWeather);


                        if (viewModelIvWeather != null) {
                            // read viewModel.iv_weather.get()
                            viewModelIvWeatherGet = viewModelIvWeather.get();
                        }
                }
                // iv_weather2 uses slot 2 and bit 0x4.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iv_weather2
                            viewModelIvWeather2 = viewModel.iv_weather2;
                        }
                        updateRegistration(2, viewModelIvWeather2);


                        if (viewModelIvWeather2 != null) {
                            // read viewModel.iv_weather2.get()
                            viewModelIvWeather2Get = viewModelIvWeather2.get();
                        }
                }
                // tvDate uses slot 3 and bit 0x8; it is shown in tvAm.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tvDate
                            viewModelTvDate = viewModel.tvDate;
                        }
                        updateRegistration(3, viewModelTvDate);


                        if (viewModelTvDate != null) {
                            // read viewModel.tvDate.get()
                            viewModelTvDateGet = viewModelTvDate.get();
                        }
                }
                // ll_pollute uses slot 4 and bit 0x10 and holds a Drawable rather than text.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ll_pollute
                            viewModelLlPollute = viewModel.ll_pollute;
                        }
                        updateRegistration(4, viewModelLlPollute);


                        if (viewModelLlPollute != null) {
                            // read viewModel.ll_pollute.get()
                            viewModelLlPolluteGet = viewModelLlPollute.get();
                        }
                }
                // Worked case: setting tv_pollute alone leaves 0x20, so only this block (0x320)
                // runs, and only tvPollute is updated below.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tv_pollute
                            viewModelTvPollute = viewModel.tv_pollute;
                        }
                        updateRegistration(5, viewModelTvPollute);


                        if (viewModelTvPollute != null) {
                            // read viewModel.tv_pollute.get()
                            viewModelTvPolluteGet = viewModelTvPollute.get();
                        }
                }
                // address uses slot 6 and bit 0x40.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        updateRegistration(6, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                // tv_temperature uses slot 7 and bit 0x80.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tv_temperature
                            viewModelTvTemperature = viewModel.tv_temperature;
                        }
                        updateRegistration(7, viewModelTvTemperature);


                        if (viewModelTvTemperature != null) {
                            // read viewModel.tv_temperature.get()
                            viewModelTvTemperatureGet = viewModelTvTemperature.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // The view writes below use the same masks as the read blocks, so a view is only
            // touched when its value was read in this pass.
            com.ldh.mycommon.binding.viewadapter.image.ViewAdapter.imageId(this.ivWeather, viewModelIvWeatherGet, 0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Sets the background of llPollute to the ll_pollute Drawable, which is null when the
            // model or field is null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llPollute, viewModelLlPolluteGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // iv_weather2 goes to the unnamed ImageView at binding index 4.
            com.ldh.mycommon.binding.viewadapter.image.ViewAdapter.imageId(this.mboundView4, viewModelIvWeather2Get, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // address goes to the unnamed TextView at binding index 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // iv_pollute goes to the unnamed ImageView at binding index 8.
            com.ldh.mycommon.binding.viewadapter.image.ViewAdapter.imageId(this.mboundView8, viewModelIvPolluteGet, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The tvDate value is shown in tvAm, not in a view named after it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAm, viewModelTvDateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPollute, viewModelTvPolluteGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, viewModelTvTemperatureGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iv_pollute
        flag 1 (0x2L): viewModel.iv_weather
        flag 2 (0x4L): viewModel.iv_weather2
        flag 3 (0x8L): viewModel.tvDate
        flag 4 (0x10L): viewModel.ll_pollute
        flag 5 (0x20L): viewModel.tv_pollute
        flag 6 (0x40L): viewModel.address
        flag 7 (0x80L): viewModel.tv_temperature
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
