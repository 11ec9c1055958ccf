/*
 * Typed handle for the item_result_advices layout, exposing a loading image, the root
 * RelativeLayout and two text views. Static factories either inflate the layout or bind a view
 * already inflated from it. Each one goes through a ViewDataBinding helper that builds the
 * concrete subclass, and that subclass fills the fields through the protected constructor.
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

public abstract class ItemResultAdvicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the alphabetical order of the field names. The subclass is responsible for
   * passing the right view in each position.
   */
  protected ItemResultAdvicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, RelativeLayout rlRoot, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.rlRoot = rlRoot;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemResultAdvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, if one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultAdvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_result_advices under root, attaching it only when attachToRoot
    // is true, and returns the binding.
    return ViewDataBinding.<ItemResultAdvicesBinding>inflateInternal(inflater, R.layout.item_result_advices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResultAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultAdvicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached tree, so the caller must insert the root view
    // itself.
    return ViewDataBinding.<ItemResultAdvicesBinding>inflateInternal(inflater, R.layout.item_result_advices, null, false, component);
  }

  public static ItemResultAdvicesBinding bind(@NonNull View view) {
    // Binds existing views from item_result_advices instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultAdvicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id chooses this binding type.
    return (ItemResultAdvicesBinding)bind(component, view, R.layout.item_result_advices);
  }
}
