/*
 * Typed binding for activity_ai_fitting_details. It exposes seven views as final fields fixed in
 * the constructor: three ImageViews whose names begin with aiFitting, an ImageView named imgBack,
 * a SwitchCompat, and two TextViews. The inflate overloads create the tree from the layout, while
 * the bind overloads wrap an existing root; those without a component pass DataBindingUtil's
 * default component on to the deprecated ones.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityAiFittingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiFittingIvCheck;

  @NonNull
  public final ImageView aiFittingRlUploadIv;

  /**
   * A separate ImageView from aiFittingRlUploadIv, so code that shows an image must pick the right
   * one of the two.
   */
  @NonNull
  public final ImageView aiFittingRlUploadIvResult;

  @NonNull
  public final ImageView imgBack;

  /**
   * A SwitchCompat, so its on state is read and changed through the compound button API, not the
   * image fields.
   */
  @NonNull
  public final SwitchCompat switchAi;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUpload;

  /**
   * The seven views are taken in the order aiFittingIvCheck, aiFittingRlUploadIv,
   * aiFittingRlUploadIvResult, imgBack, switchAi, tvShare, tvUpload. A subclass must pass its
   * mapped views in exactly this order, and swapping two views of the same type would compile but
   * put the wrong view in each field.
   */
  protected ActivityAiFittingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiFittingIvCheck, ImageView aiFittingRlUploadIv,
      ImageView aiFittingRlUploadIvResult, ImageView imgBack, SwitchCompat switchAi,
      TextView tvShare, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiFittingIvCheck = aiFittingIvCheck;
    this.aiFittingRlUploadIv = aiFittingRlUploadIv;
    this.aiFittingRlUploadIvResult = aiFittingRlUploadIvResult;
    this.imgBack = imgBack;
    this.switchAi = switchAi;
    this.tvShare = tvShare;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityAiFittingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiFittingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ai_fitting_details; with attachToRoot true the
    // tree joins root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityAiFittingDetailsBinding>inflateInternal(inflater, R.layout.activity_ai_fitting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiFittingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, so the result matches the three-argument overload with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiFittingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityAiFittingDetailsBinding>inflateInternal(inflater, R.layout.activity_ai_fitting_details, null, false, component);
  }

  public static ActivityAiFittingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFittingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view, which must be the root of
    // activity_ai_fitting_details.
    return (ActivityAiFittingDetailsBinding)bind(component, view, R.layout.activity_ai_fitting_details);
  }
}
