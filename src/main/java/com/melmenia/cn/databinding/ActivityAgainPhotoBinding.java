/*
 * Typed binding for activity_again_photo that exposes two ImageViews, ivBack and ivPic, and a
 * TextView, tvAgain, as final fields fixed in the constructor. The inflate overloads create the
 * tree from the layout, and the bind overloads wrap an existing root; those without a component
 * forward DataBindingUtil's default component to the deprecated ones.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityAgainPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAgain;

  /**
   * Views are taken in the order ivBack, ivPic, tvAgain, and a subclass must pass them in that
   * order for each field to receive the right view.
   */
  protected ActivityAgainPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPic, TextView tvAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.tvAgain = tvAgain;
  }

  @NonNull
  public static ActivityAgainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAgainPhotoBinding>inflateInternal(inflater, R.layout.activity_again_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgainPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned tree is detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityAgainPhotoBinding>inflateInternal(inflater, R.layout.activity_again_photo, null, false, component);
  }

  public static ActivityAgainPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgainPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_again_photo for this cast to succeed.
    return (ActivityAgainPhotoBinding)bind(component, view, R.layout.activity_again_photo);
  }
}
