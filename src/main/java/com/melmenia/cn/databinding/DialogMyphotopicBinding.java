/*
 * Wraps the dialog_myphotopic layout with public final fields for its cancel image and two text
 * views, plus static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload attaches a binding to a view that already exists. Forms
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass looks up the
 * three views and passes them through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class DialogMyphotopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNoadd;

  /**
   * The views are stored as given and never reassigned. _localFieldCount is the number of
   * observable fields the base class should track.
   */
  protected DialogMyphotopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, TextView tvAdd, TextView tvNoadd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvAdd = tvAdd;
    this.tvNoadd = tvNoadd;
  }

  @NonNull
  public static DialogMyphotopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyphotopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters; attachToRoot decides whether the new view is
    // also added to it.
    return ViewDataBinding.<DialogMyphotopicBinding>inflateInternal(inflater, R.layout.dialog_myphotopic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyphotopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyphotopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root element's layout parameters are dropped and the view is returned
    // detached for the caller to place.
    return ViewDataBinding.<DialogMyphotopicBinding>inflateInternal(inflater, R.layout.dialog_myphotopic, null, false, component);
  }

  public static DialogMyphotopicBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyphotopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of dialog_myphotopic; the base result is cast to this type.
    return (DialogMyphotopicBinding)bind(component, view, R.layout.dialog_myphotopic);
  }
}
