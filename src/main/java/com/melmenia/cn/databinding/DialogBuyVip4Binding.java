/*
 * Holds typed references to four image views in the dialog_buy_vip4 layout, with static factories
 * that inflate the layout or attach to an existing view of it. All inflate paths end in
 * inflateInternal with R.layout.dialog_buy_vip4, and both bind paths end in the base bind with
 * that id. The library maps the id to the concrete subclass. Overloads that take no component fall
 * back to DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBuyVip4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView txtConfirm;

  /**
   * The four views are found by the subclass and fixed here in final fields for the binding's
   * lifetime.
   */
  protected DialogBuyVip4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBg, ImageView ivClose, ImageView ivLight, ImageView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBg = imageViewBg;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static DialogBuyVip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root. With a null root, the
    // flag is ignored.
    return ViewDataBinding.<DialogBuyVip4Binding>inflateInternal(inflater, R.layout.dialog_buy_vip4, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVip4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned tree is never attached.
    return ViewDataBinding.<DialogBuyVip4Binding>inflateInternal(inflater, R.layout.dialog_buy_vip4, null, false, component);
  }

  public static DialogBuyVip4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVip4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind returns the class registered for
    // R.layout.dialog_buy_vip4.
    return (DialogBuyVip4Binding)bind(component, view, R.layout.dialog_buy_vip4);
  }
}
