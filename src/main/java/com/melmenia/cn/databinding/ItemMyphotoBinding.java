/*
 * Typed handle for the item_myphoto layout, exposing four of its views as final fields: the delete
 * image, the main image, the wrapping linear layout and the root. Static factories inflate the
 * layout or bind a view already inflated from it. Every path ends in a ViewDataBinding helper that
 * builds the concrete subclass. The overloads without a component take the default from
 * DataBindingUtil.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemMyphotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llyDel;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Views must be passed in the alphabetical order of the field names. The field count tells the
   * parent how many observable fields the subclass listens to.
   */
  protected ItemMyphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView iv, LinearLayout llyDel, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.iv = iv;
    this.llyDel = llyDel;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ItemMyphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_myphoto under root, attaching it only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<ItemMyphotoBinding>inflateInternal(inflater, R.layout.item_myphoto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a standalone tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller has to add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemMyphotoBinding>inflateInternal(inflater, R.layout.item_myphoto, null, false, component);
  }

  public static ItemMyphotoBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy built from item_myphoto rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyphotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the downcast matches the view produced by this
    // layout.
    return (ItemMyphotoBinding)bind(component, view, R.layout.item_myphoto);
  }
}
