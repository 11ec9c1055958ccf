/*
 * Declares the view fields of the activity_vip_center layout, a back ImageView, a RelativeLayout
 * and five TextViews, together with static inflate and bind factories. The overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_vip_center to ViewDataBinding, which creates and fills in the
 * concrete binding.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvVipEndTime;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPayType;

  /**
   * The five TextView parameters share a type, so a subclass that swaps two of them still
   * compiles. They must arrive in the name order tvCancel, tvCanceled, tvVipEndTime, tvVipName,
   * tvVipPayType.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlSign, TextView tvCancel, TextView tvCanceled,
      TextView tvVipEndTime, TextView tvVipName, TextView tvVipPayType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlSign = rlSign;
    this.tvCancel = tvCancel;
    this.tvCanceled = tvCanceled;
    this.tvVipEndTime = tvVipEndTime;
    this.tvVipName = tvVipName;
    this.tvVipPayType = tvVipPayType;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument overload, but with a component chosen by the caller.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for the given view and layout id.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
