/*
 * Holds typed references to four image views in the dialog_buy_vip2 layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.dialog_buy_vip2, and both bind overloads
 * end in the base bind with the same layout id. The concrete subclass is therefore picked by the
 * data binding library from the layout id, not by this class. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBuyVip2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView txtConfirm;

  /**
   * Receives views the subclass has already found in the tree. The fields are final, so each stays
   * fixed to one view for the life of the binding.
   */
  protected DialogBuyVip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBg, ImageView ivClose, ImageView ivLight, ImageView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBg = imageViewBg;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static DialogBuyVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that pass no component share one path with
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is null,
    // LayoutInflater ignores the flag and returns a detached tree.
    return ViewDataBinding.<DialogBuyVip2Binding>inflateInternal(inflater, R.layout.dialog_buy_vip2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is never attached to a view
    // group.
    return ViewDataBinding.<DialogBuyVip2Binding>inflateInternal(inflater, R.layout.dialog_buy_vip2, null, false, component);
  }

  public static DialogBuyVip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // R.layout.dialog_buy_vip2.
    return (DialogBuyVip2Binding)bind(component, view, R.layout.dialog_buy_vip2);
  }
}
