/*
 * Exposes the activity_myphotodetail layout as a typed binding with nine final view fields: four
 * RatioImageView instances, four ImageViews and one FrameLayout. A subclass constructor finds
 * these views in the inflated tree and passes them here in parameter order. The static inflate
 * overloads inflate the layout by id through the base class, and the bind overloads wrap a view
 * already inflated from it. Overloads without a component use the default binding component.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;
import com.melmenia.cn.widget.RatioImageView;

public abstract class ActivityMyphotodetailBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView Viewshuiying;

  @NonNull
  public final RatioImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout rlYessave;

  @NonNull
  public final RatioImageView yesimageView;

  @NonNull
  public final RatioImageView yseViewshuiying;

  /**
   * Every argument is stored unchanged in its final field. The order here is by name, with
   * Viewshuiying first, so a caller passing views positionally must follow it rather than the slot
   * numbers.
   */
  protected ActivityMyphotodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView Viewshuiying, RatioImageView imageView, ImageView imgBack, ImageView ivDel,
      ImageView ivSave, ImageView ivShare, FrameLayout rlYessave, RatioImageView yesimageView,
      RatioImageView yseViewshuiying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Viewshuiying = Viewshuiying;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.ivDel = ivDel;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.rlYessave = rlYessave;
    this.yesimageView = yesimageView;
    this.yseViewshuiying = yseViewshuiying;
  }

  @NonNull
  public static ActivityMyphotodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyphotodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyphotodetailBinding>inflateInternal(inflater, R.layout.activity_myphotodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyphotodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyphotodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityMyphotodetailBinding>inflateInternal(inflater, R.layout.activity_myphotodetail, null, false, component);
  }

  public static ActivityMyphotodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyphotodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by the activity_myphotodetail layout id and casts
    // it to this type.
    return (ActivityMyphotodetailBinding)bind(component, view, R.layout.activity_myphotodetail);
  }
}
