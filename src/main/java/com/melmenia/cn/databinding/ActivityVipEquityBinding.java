/*
 * Declares the single view field of the activity_vip_equity layout, a back ImageView, and the
 * static inflate and bind factories that create its binding. Overloads without a component take
 * DataBindingUtil's default and delegate to the deprecated ones, which give
 * R.layout.activity_vip_equity to ViewDataBinding.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityVipEquityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; imgBack is the only
   * view kept.
   */
  protected ActivityVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies the
    // layout params.
    return ViewDataBinding.<ActivityVipEquityBinding>inflateInternal(inflater, R.layout.activity_vip_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipEquityBinding>inflateInternal(inflater, R.layout.activity_vip_equity, null, false, component);
  }

  public static ActivityVipEquityBinding bind(@NonNull View view) {
    // Uses the default component, so this matches calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipEquityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVipEquityBinding)bind(component, view, R.layout.activity_vip_equity);
  }
}
