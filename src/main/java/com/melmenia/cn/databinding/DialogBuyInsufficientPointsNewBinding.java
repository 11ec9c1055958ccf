/*
 * Gives typed access to the dialog_buy_insufficient_points_new layout through the ViewDataBinding
 * base class. It declares no view fields, so callers reach the layout only through getRoot().
 * Inflate overloads build a tree from R.layout.dialog_buy_insufficient_points_new, and bind
 * overloads wrap one already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which call inflateInternal or
 * the base bind.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class DialogBuyInsufficientPointsNewBinding extends ViewDataBinding {
  protected DialogBuyInsufficientPointsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed, since the class keeps only the root that the base class holds.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBuyInsufficientPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyInsufficientPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached and uses root only for
    // layout params.
    return ViewDataBinding.<DialogBuyInsufficientPointsNewBinding>inflateInternal(inflater, R.layout.dialog_buy_insufficient_points_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyInsufficientPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyInsufficientPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a tree with no parent layout params yet, ready to be set as a dialog's
    // content.
    return ViewDataBinding.<DialogBuyInsufficientPointsNewBinding>inflateInternal(inflater, R.layout.dialog_buy_insufficient_points_new, null, false, component);
  }

  public static DialogBuyInsufficientPointsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyInsufficientPointsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from dialog_buy_insufficient_points_new, so the base bind
    // builds this layout's binding.
    return (DialogBuyInsufficientPointsNewBinding)bind(component, view, R.layout.dialog_buy_insufficient_points_new);
  }
}
