/*
 * Exposes the twelve views of the activity_aimake_changedetail layout as typed public fields: four
 * RatioImageView, six ImageView and two FrameLayout. It also supplies static factories that
 * inflate that layout or bind a tree already inflated from it. Overloads without a component
 * argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), which
 * pass R.layout.activity_aimake_changedetail to the base class. The constructor only stores the
 * views a subclass passes in.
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

public abstract class ActivityAimakeChangedetailBinding extends ViewDataBinding {
  /**
   * Field names keep the spelling of the layout ids, including the capital V here and the yse
   * prefix on yseViewshuiying.
   */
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
  public final ImageView ivSaveWater;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivYessaveWater;

  @NonNull
  public final FrameLayout rlSave;

  @NonNull
  public final FrameLayout rlYessave;

  @NonNull
  public final RatioImageView yesimageView;

  @NonNull
  public final RatioImageView yseViewshuiying;

  /**
   * Parameters repeat types in runs, so a subclass that swaps two of the same type still compiles
   * but binds the wrong view. Keep each position matched to its slot cast.
   */
  protected ActivityAimakeChangedetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioImageView Viewshuiying, RatioImageView imageView,
      ImageView imgBack, ImageView ivDel, ImageView ivSave, ImageView ivSaveWater,
      ImageView ivShare, ImageView ivYessaveWater, FrameLayout rlSave, FrameLayout rlYessave,
      RatioImageView yesimageView, RatioImageView yseViewshuiying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Viewshuiying = Viewshuiying;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.ivDel = ivDel;
    this.ivSave = ivSave;
    this.ivSaveWater = ivSaveWater;
    this.ivShare = ivShare;
    this.ivYessaveWater = ivYessaveWater;
    this.rlSave = rlSave;
    this.rlYessave = rlYessave;
    this.yesimageView = yesimageView;
    this.yseViewshuiying = yseViewshuiying;
  }

  @NonNull
  public static ActivityAimakeChangedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAimakeChangedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, when not null, is
    // used only for LayoutParams.
    return ViewDataBinding.<ActivityAimakeChangedetailBinding>inflateInternal(inflater, R.layout.activity_aimake_changedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAimakeChangedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAimakeChangedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's LayoutParams stay unset until it is added to a
    // container.
    return ViewDataBinding.<ActivityAimakeChangedetailBinding>inflateInternal(inflater, R.layout.activity_aimake_changedetail, null, false, component);
  }

  public static ActivityAimakeChangedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAimakeChangedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_aimake_changedetail; the base class's result is cast
    // to this type.
    return (ActivityAimakeChangedetailBinding)bind(component, view, R.layout.activity_aimake_changedetail);
  }
}
