/*
 * Gives typed access to the dialog_birthday layout. Its five final view fields are tvCancel and
 * tvConfirm, which are TextViews, and wpDay, wpMonth and wpYear, which are WheelPicker views from
 * the com.aigestudio.wheelpicker library. Inflate overloads build the tree from
 * R.layout.dialog_birthday, and bind overloads wrap a tree already inflated from it. Overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and call the deprecated
 * versions, which do the work.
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

public abstract class DialogBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelPicker wpDay;

  @NonNull
  public final WheelPicker wpMonth;

  @NonNull
  public final WheelPicker wpYear;

  protected DialogBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, WheelPicker wpDay, WheelPicker wpMonth,
      WheelPicker wpYear) {
    // The parameters run day, month, year, while the implementing class's slots run year, month,
    // day, so callers must keep that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wpDay = wpDay;
    this.wpMonth = wpMonth;
    this.wpYear = wpYear;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned tree is not yet
    // attached.
    return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to whoever shows the dialog.
    return ViewDataBinding.<DialogBirthdayBinding>inflateInternal(inflater, R.layout.dialog_birthday, null, false, component);
  }

  public static DialogBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_birthday, so the base bind returns this
    // layout's binding class.
    return (DialogBirthdayBinding)bind(component, view, R.layout.dialog_birthday);
  }
}
