/*
 * Gives typed access to the dialog_buy_insufficient_points layout through three final ImageView
 * fields: ivClose, ivLight and txtConfirm, which is an ImageView despite its prefix. Inflate
 * overloads build a new tree from R.layout.dialog_buy_insufficient_points, and bind overloads wrap
 * an existing one. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call the base
 * class.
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

public abstract class DialogBuyInsufficientPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView txtConfirm;

  protected DialogBuyInsufficientPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivLight, ImageView txtConfirm) {
    // The implementing class supplies these three views in parameter order, not in the order of
    // its slot table.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static DialogBuyInsufficientPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyInsufficientPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree is returned
    // unattached.
    return ViewDataBinding.<DialogBuyInsufficientPointsBinding>inflateInternal(inflater, R.layout.dialog_buy_insufficient_points, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyInsufficientPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyInsufficientPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree suits later use as a dialog's content view.
    return ViewDataBinding.<DialogBuyInsufficientPointsBinding>inflateInternal(inflater, R.layout.dialog_buy_insufficient_points, null, false, component);
  }

  public static DialogBuyInsufficientPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyInsufficientPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from dialog_buy_insufficient_points, for which the base
    // bind creates this binding.
    return (DialogBuyInsufficientPointsBinding)bind(component, view, R.layout.dialog_buy_insufficient_points);
  }
}
