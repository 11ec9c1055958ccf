/*
 * Typed handle for the item_photopose layout, exposing an image view and the root RelativeLayout.
 * Static factories either inflate the layout or bind a view already built from it. Each path ends
 * in a ViewDataBinding helper that creates the concrete subclass, which fills both fields through
 * the protected constructor. The overloads without a component fall back to DataBindingUtil's
 * default.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemPhotoposeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Views come in alphabetical field order, image first and root second.
   */
  protected ItemPhotoposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ItemPhotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_photopose, attaching it to root only when attachToRoot is
    // true, and returns the binding.
    return ViewDataBinding.<ItemPhotoposeBinding>inflateInternal(inflater, R.layout.item_photopose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the tree detached for the caller to place.
    return ViewDataBinding.<ItemPhotoposeBinding>inflateInternal(inflater, R.layout.item_photopose, null, false, component);
  }

  public static ItemPhotoposeBinding bind(@NonNull View view) {
    // Wraps an already inflated item_photopose view instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines the binding class, so the downcast is consistent with it.
    return (ItemPhotoposeBinding)bind(component, view, R.layout.item_photopose);
  }
}
