/*
 * Fills one cell of the picture grid from two variables, a KeepRecordsViewModel and a
 * PictureEntity, and sends the cell's two clicks back to the view model. The view model's
 * pictureName is an observable field registered as local field 0. A change to it sets a dirty bit
 * through onFieldChange and triggers a rebind. executeBindings compares the entity url with that
 * name to decide whether the delete mark is shown. It reloads the picture file from the url only
 * when the entity changes or on a full rebind. On a click the same comparison is worked out again
 * from the current variables.
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannetor.maxhealth.BR;

/**
 * Binds one cell of the keep-records picture grid. ivPicture shows the file at pictureEntity.url;
 * the cell whose url is viewModel.pictureName is the add cell, whose picture calls
 * onAddPictureClick and whose delete mark is hidden. The delete mark of a picture calls
 * onDeletePictureClick(url). Dirty bits: 0x1 viewModel.pictureName, 0x2 the view model reference,
 * 0x4 the pictureEntity reference, 0x8 a full rebind.
 */
public class ItemPictureBindingImpl extends ItemPictureBinding implements com.lannetor.maxhealth.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects only the tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // click callbacks
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    // Field id constants

    private static final int VIEW_MODEL_PICTURE_NAME = 0;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the bits with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemPictureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views: the root at 0, ivPicture at 1 and the delete mark at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked locally, viewModel.pictureName at id 0. bindings[1]
        // becomes the inherited ivPicture.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the picture click and 2 is the delete mark click, matching the cases in
        // _internalCallbackOnClick.
        mCallback18 = new com.lannetor.maxhealth.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because a full rebind falls inside every mask that
                // executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable and 2 the pictureEntity variable; the list adapter sets both.
        if (1 == variableId) {
            setViewModel((com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel) variable);
        }
        else if (2 == variableId) {
            setPictureEntity((com.lannetor.maxhealth.model.entity.PictureEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xf, so the delete mark's visibility is worked out again. It
            // is outside 0xc, so the picture file is not read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPictureEntity(@Nullable com.lannetor.maxhealth.model.entity.PictureEntity PictureEntity) {
        this.mPictureEntity = PictureEntity;
        synchronized(this) {
            // Bit 0x4 is inside both masks, so a new entity updates the visibility and also
            // reloads the drawable from its url.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case VIEW_MODEL_PICTURE_NAME :
                return onChangeViewModelPictureName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPictureName(android.databinding.ObservableField<java.lang.String> ViewModelPictureName, int fieldId) {
        // ObservableField.set reports a change with BR._all, and only that marks bit 0x1. Any
        // other field id returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String pictureEntityUrl = null;
        android.graphics.drawable.Drawable drawableCreateFromPathPictureEntityUrl = null;
        boolean pictureEntityUrlEqualsViewModelPictureName = false;
        int pictureEntityUrlEqualsViewModelPictureNameViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPictureNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPictureName = null;
        // The variables are copied into locals once, so the whole pass works with one view model
        // and one entity.
        com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel viewModel = mViewModel;
        com.lannetor.maxhealth.model.entity.PictureEntity pictureEntity = mPictureEntity;

        // 0xf covers every bit, so any pending change runs the reads below.
        if ((dirtyFlags & 0xfL) != 0) {



                // With no entity the url stays null and the match stays false, so the delete mark
                // is shown.
                if (pictureEntity != null) {
                    // read pictureEntity.url
                    pictureEntityUrl = pictureEntity.getUrl();
                }
                if (viewModel != null) {
                    // read viewModel.pictureName
                    viewModelPictureName = viewModel.pictureName;
                }
                // Registers pictureName as local field 0 in place of any earlier field, so the
                // next change to the name reaches onFieldChange. A null view model unregisters the
                // field.
                updateRegistration(0, viewModelPictureName);


                if (viewModelPictureName != null) {
                    // read viewModel.pictureName.get()
                    viewModelPictureNameGet = viewModelPictureName.get();
                }
                // equals runs only on a non-null url, and a null name makes it false. Example: url
                // "/a.jpg" and name "/a.jpg" give true, which hides the mark; any other url gives
                // VISIBLE.
                if (pictureEntityUrl != null) {
                    // read pictureEntity.url.equals(viewModel.pictureName.get())
                    pictureEntityUrlEqualsViewModelPictureName = pictureEntityUrl.equals(viewModelPictureNameGet);
                }
                // read pictureEntity.url.equals(viewModel.pictureName.get()) ? View.GONE : View.VISIBLE
                pictureEntityUrlEqualsViewModelPictureNameViewGONEViewVISIBLE = ((pictureEntityUrlEqualsViewModelPictureName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0xc means a new pictureEntity or a full rebind: only then is the file read again.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read Drawable.createFromPath(pictureEntity.url), null for the add cell's name
                    drawableCreateFromPathPictureEntityUrl = android.graphics.drawable.Drawable.createFromPath(pictureEntityUrl);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Set only when the drawable was worked out again, so a pictureName change leaves the
            // loaded image in place.
            this.ivPicture.setImageDrawable(drawableCreateFromPathPictureEntityUrl);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView2.setVisibility(pictureEntityUrlEqualsViewModelPictureNameViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind; they read the variables when they
            // fire.
            this.ivPicture.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel viewModel = mViewModel;
        // pictureEntity
        com.lannetor.maxhealth.model.entity.PictureEntity pictureEntity = mPictureEntity;
        // pictureEntity.url
        java.lang.String pictureEntityUrl = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.pictureName
                android.databinding.ObservableField<java.lang.String> viewModelPictureName = null;
                // viewModel.pictureName.get()
                java.lang.String viewModelPictureNameGet = null;
                // pictureEntity.url.equals(viewModel.pictureName.get())
                boolean pictureEntityUrlEqualsViewModelPictureName = false;

                if (pictureEntity != null) {
                    pictureEntityUrl = pictureEntity.getUrl();
                }
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPictureName = viewModel.pictureName;
                    if (viewModelPictureName != null) {
                        viewModelPictureNameGet = viewModelPictureName.get();
                    }
                }
                // A null url leaves the match false, so a click on that cell does nothing.
                if (pictureEntityUrl != null) {
                    pictureEntityUrlEqualsViewModelPictureName = pictureEntityUrl.equals(viewModelPictureNameGet);
                }
                // Only the add cell's picture opens the picker; a picture's own click does nothing.
                if (pictureEntityUrlEqualsViewModelPictureName && viewModelJavaLangObjectNull) {


                    viewModel.onAddPictureClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model skips the call. A null entity still calls
                // onDeletePictureClick, with a null url.
                if (viewModelJavaLangObjectNull) {


                    if (pictureEntity != null) {
                        // read pictureEntity.url
                        pictureEntityUrl = pictureEntity.getUrl();
                    }

                    viewModel.onDeletePictureClick(pictureEntityUrl);
                }
                break;
            }
        }
    }
}
