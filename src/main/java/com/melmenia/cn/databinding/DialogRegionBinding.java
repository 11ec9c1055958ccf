/*
 * Typed access to the dialog_region layout, which holds two WheelPicker views from the aigestudio
 * wheelpicker library and three text views. Static factories either inflate the layout or wrap a
 * view already inflated from it.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.melmenia.cn.R;

public abstract class DialogRegionBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker nameArea;

  @NonNull
  public final WheelPicker nameCity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * This parameter order is the contract with the generated subclass, which passes slot 5 as
   * nameArea and slot 4 as nameCity. Swapping two parameters of the same type would still compile
   * but would attach the wrong views.
   */
  protected DialogRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelPicker nameArea, WheelPicker nameCity, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameArea = nameArea;
    this.nameCity = nameCity;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRegionBinding>inflateInternal(inflater, R.layout.dialog_region, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is unattached and gets no
    // parent layout params.
    return ViewDataBinding.<DialogRegionBinding>inflateInternal(inflater, R.layout.dialog_region, null, false, component);
  }

  public static DialogRegionBinding bind(@NonNull View view) {
    // For a view the caller already holds. The binding is looked up by the dialog_region layout,
    // so the view must come from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRegionBinding)bind(component, view, R.layout.dialog_region);
  }
}
