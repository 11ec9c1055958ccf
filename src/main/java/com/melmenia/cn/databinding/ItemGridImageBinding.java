/*
 * Holds typed references to three views of item_grid_image: an image, the RelativeLayout root and
 * a text view. It provides static factories that inflate the layout or bind a view already
 * inflated from it. Component-free overloads supply DataBindingUtil's default component and
 * delegate to their @Deprecated counterparts. Those counterparts pass the layout id to
 * ViewDataBinding, which builds the concrete binding that fills the fields.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemGridImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  /**
   * ItemGridImageBindingImpl passes slot 0 here, which is the root of the mapped tree.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCheck;

  protected ItemGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, RelativeLayout rlRoot, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.rlRoot = rlRoot;
    this.tvCheck = tvCheck;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root, which may be null, only
    // for layout parameters.
    return ViewDataBinding.<ItemGridImageBinding>inflateInternal(inflater, R.layout.item_grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridImageBinding>inflateInternal(inflater, R.layout.item_grid_image, null, false, component);
  }

  public static ItemGridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridImageBinding)bind(component, view, R.layout.item_grid_image);
  }
}
