/*
 * Abstract binding for layout_onekey_login that declares no view fields, so its views are reached
 * only through getRoot. The static inflate overloads inflate R.layout.layout_onekey_login via
 * ViewDataBinding.inflateInternal and supply DataBindingUtil's default component when none is
 * passed. The bind overloads wrap a view already inflated from that layout.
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

public abstract class LayoutOnekeyLoginBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are handed up, since there are no child views to
   * store.
   */
  protected LayoutOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOnekeyLoginBinding>inflateInternal(inflater, R.layout.layout_onekey_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not inside any
    // container.
    return ViewDataBinding.<LayoutOnekeyLoginBinding>inflateInternal(inflater, R.layout.layout_onekey_login, null, false, component);
  }

  public static LayoutOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnekeyLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutOnekeyLoginBinding)bind(component, view, R.layout.layout_onekey_login);
  }
}
