/*
 * Holds typed references to three image views in the dialog_buy_vip3 layout, and offers static
 * factories to inflate that layout or to bind to a view that already holds it. Each inflate
 * overload ends in inflateInternal with R.layout.dialog_buy_vip3, and each bind overload ends in
 * the base bind with the same id. The library resolves the concrete subclass from that id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBuyVip3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView txtConfirm;

  /**
   * The subclass finds the three views and passes them in. They are stored in final fields and
   * never reassigned.
   */
  protected DialogBuyVip3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBg, ImageView ivClose, ImageView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBg = imageViewBg;
    this.ivClose = ivClose;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static DialogBuyVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree comes back detached.
    return ViewDataBinding.<DialogBuyVip3Binding>inflateInternal(inflater, R.layout.dialog_buy_vip3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVip3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVip3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is always unattached.
    return ViewDataBinding.<DialogBuyVip3Binding>inflateInternal(inflater, R.layout.dialog_buy_vip3, null, false, component);
  }

  public static DialogBuyVip3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVip3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the class mapped to R.layout.dialog_buy_vip3 for
    // this view.
    return (DialogBuyVip3Binding)bind(component, view, R.layout.dialog_buy_vip3);
  }
}
