/*
 * Holds typed references to a bottom LinearLayout and three TextViews in the dialog_cancel_account
 * layout, with static factories to inflate that layout or attach to an existing view of it.
 * Inflate overloads end in inflateInternal with R.layout.dialog_cancel_account, and bind overloads
 * end in the base bind with the same id. The library resolves the concrete subclass from it.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtContent;

  /**
   * The subclass supplies the four views. Unlike the image-only dialogs, layoutBottom is a
   * container and the rest are TextViews. All four are final once set.
   */
  protected DialogCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBottom, TextView txtCancel, TextView txtConfirm, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtContent = txtContent;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only with a non-null root. A null root yields a detached tree.
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the result is not attached.
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, null, false, component);
  }

  public static DialogCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if the base bind returns the class registered for R.layout.dialog_cancel_account.
    return (DialogCancelAccountBinding)bind(component, view, R.layout.dialog_cancel_account);
  }
}
