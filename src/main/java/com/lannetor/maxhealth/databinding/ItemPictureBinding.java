/*
 * Abstract binding for the item_picture layout. It holds the ivPicture view and two bindable
 * variables, a KeepRecordsViewModel and a PictureEntity, whose setters a concrete subclass must
 * implement. The static inflate and bind methods create or attach an instance for
 * R.layout.item_picture. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.PictureEntity;
import com.lannetor.maxhealth.model.viewmodel.KeepRecordsViewModel;

public abstract class ItemPictureBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;
  @Bindable
  protected KeepRecordsViewModel mViewModel;
  @Bindable
  protected PictureEntity mPictureEntity;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass will register, and
   * ivPicture arrives already found in the layout.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  /**
   * Abstract so that the concrete class can mark its dirty state and queue a rebind; the getter
   * only returns the stored field.
   */
  public abstract void setViewModel(@Nullable KeepRecordsViewModel viewModel);

  @Nullable
  public KeepRecordsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPictureEntity(@Nullable PictureEntity pictureEntity);

  @Nullable
  public PictureEntity getPictureEntity() {
    return mPictureEntity;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPictureBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, bindingComponent);
  }
  /**
   * With no parent and attachToRoot false, the returned root view is detached.
   */
  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemPictureBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_picture, null, false, bindingComponent);
  }
  /**
   * The view must be the root of an item_picture layout, because the result is cast to
   * ItemPictureBinding.
   */
  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPictureBinding)bind(bindingComponent, view, R.layout.item_picture);
  }
}
