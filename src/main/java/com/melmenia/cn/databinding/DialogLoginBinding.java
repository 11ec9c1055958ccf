/*
 * Gives typed access to the twelve views of the dialog_login layout: two inputs, a checkbox, two
 * image views, two containers and five text views. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_login, and the bind overloads wrap a view
 * whose layout is already inflated. The component-free forms fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the protected constructor and
 * never change, so a caller can hold on to them for the life of the binding.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOneKey;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtUserAgree;

  /**
   * The parameters come in alphabetical order of the field names, and each is stored unchanged; a
   * subclass has to pass its views in exactly this order.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etCode, EditText etPhone, ImageView imgCancel, ImageView ivWechat,
      LinearLayout llOneKey, LinearLayout llPhoneInput, TextView tvCode, TextView tvLogin,
      TextView tvOneKey, TextView txtPrivacy, TextView txtUserAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgCancel = imgCancel;
    this.ivWechat = ivWechat;
    this.llOneKey = llOneKey;
    this.llPhoneInput = llPhoneInput;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvOneKey = tvOneKey;
    this.txtPrivacy = txtPrivacy;
    this.txtUserAgree = txtUserAgree;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root supplies only the layout parameters;
    // when attachToRoot is true, the inflated view is also added as a child.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent drops the root element's layout parameters and leaves the view unattached,
    // so whoever shows it must add it to a window or container.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_login; the result of the base bind is cast to this type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
