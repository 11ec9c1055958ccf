/*
 * Exposes the three text views of the dialog_login_agree layout as public final fields and offers
 * static factories that return a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads wrap a view that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set through
 * DataBindingUtil.setDefaultComponent. A subclass finds the views and fills the fields through the
 * protected constructor.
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

import com.melmenia.cn.R;

public abstract class DialogLoginAgreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtContent;

  /**
   * The subclass passes the views in already found. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DialogLoginAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtConfirm, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtContent = txtContent;
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the view is also added to root.
    return ViewDataBinding.<DialogLoginAgreeBinding>inflateInternal(inflater, R.layout.dialog_login_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root's own layout parameters are dropped and the view stays
    // detached, so the caller must attach it.
    return ViewDataBinding.<DialogLoginAgreeBinding>inflateInternal(inflater, R.layout.dialog_login_agree, null, false, component);
  }

  public static DialogLoginAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The result of the base bind is cast to this type.
    return (DialogLoginAgreeBinding)bind(component, view, R.layout.dialog_login_agree);
  }
}
