/*
 * Typed handle for the item_sight_photo layout, exposing one image view. Static factories either
 * inflate the layout, optionally under a parent, or bind a view already inflated from it. Every
 * path reaches a ViewDataBinding helper that creates the concrete subclass, which sets the field
 * through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemSightPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  /**
   * The only view argument is the image, and _localFieldCount gives the number of observable
   * fields the subclass tracks.
   */
  protected ItemSightPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
  }

  @NonNull
  public static ItemSightPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSightPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sight_photo, attaching it to root only when attachToRoot is
    // true, and returns the binding.
    return ViewDataBinding.<ItemSightPhotoBinding>inflateInternal(inflater, R.layout.item_sight_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSightPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, producing a standalone tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSightPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the caller must add the returned root to a container.
    return ViewDataBinding.<ItemSightPhotoBinding>inflateInternal(inflater, R.layout.item_sight_photo, null, false, component);
  }

  public static ItemSightPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_sight_photo instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSightPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the result can be cast to this type.
    return (ItemSightPhotoBinding)bind(component, view, R.layout.item_sight_photo);
  }
}
