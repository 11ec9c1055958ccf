/*
 * Holds typed references to four image views in the dialog_buy_vip_points layout, plus static
 * factories to inflate that layout or bind to an existing view of it. The inflate overloads end in
 * inflateInternal with R.layout.dialog_buy_vip_points, and the bind overloads end in the base bind
 * with the same id. The library chooses the concrete subclass from that id. Overloads lacking a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBuyVipPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView txtConfirm;

  /**
   * Keeps the four views found by the subclass in final fields, fixed for the binding's life.
   */
  protected DialogBuyVipPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBg, ImageView ivClose, ImageView ivLight, ImageView txtConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBg = imageViewBg;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static DialogBuyVipPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns a detached tree whatever attachToRoot says. A non-null root with true
    // attaches the tree.
    return ViewDataBinding.<DialogBuyVipPointsBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_points, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyVipPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned standalone.
    return ViewDataBinding.<DialogBuyVipPointsBinding>inflateInternal(inflater, R.layout.dialog_buy_vip_points, null, false, component);
  }

  public static DialogBuyVipPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyVipPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the class registered for
    // R.layout.dialog_buy_vip_points.
    return (DialogBuyVipPointsBinding)bind(component, view, R.layout.dialog_buy_vip_points);
  }
}
