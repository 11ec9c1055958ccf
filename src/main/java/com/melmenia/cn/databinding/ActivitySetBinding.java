/*
 * Declares the typed view fields of the activity_set layout, a back ImageView and three
 * LinearLayout rows, and the static factories that create a binding for it. Each inflate or bind
 * overload without a component fetches the default one from DataBindingUtil and delegates to its
 * deprecated twin. That twin passes R.layout.activity_set to ViewDataBinding, which builds the
 * concrete subclass.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutCancelAccount;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutVip;

  /**
   * The views arrive already cast by the subclass constructor, and _localFieldCount is the number
   * of observed fields; ActivitySetBindingImpl passes 0.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutCancelAccount, LinearLayout layoutLogout,
      LinearLayout layoutVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutCancelAccount = layoutCancelAccount;
    this.layoutLogout = layoutLogout;
    this.layoutVip = layoutVip;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view is returned detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this view and layout id to this type.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
