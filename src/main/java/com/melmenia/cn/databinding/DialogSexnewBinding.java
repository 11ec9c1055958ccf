/*
 * Typed access to the dialog_sexnew layout, which holds one WheelPicker named sex and two text
 * views. Static factories either inflate the layout or wrap an existing view from it.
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

public abstract class DialogSexnewBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker sex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives views already found by the generated subclass, which passes slot 3 as sex and slots 1
   * and 2 as tvCancel and tvConfirm.
   */
  protected DialogSexnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelPicker sex, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sex = sex;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSexnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the inflating. The non-deprecated overloads reach it with
    // DataBindingUtil's default component, which may be null.
    return ViewDataBinding.<DialogSexnewBinding>inflateInternal(inflater, R.layout.dialog_sexnew, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back standalone.
    return ViewDataBinding.<DialogSexnewBinding>inflateInternal(inflater, R.layout.dialog_sexnew, null, false, component);
  }

  public static DialogSexnewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexnewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding lookup is keyed by dialog_sexnew, so the view given must come from that layout.
    return (DialogSexnewBinding)bind(component, view, R.layout.dialog_sexnew);
  }
}
