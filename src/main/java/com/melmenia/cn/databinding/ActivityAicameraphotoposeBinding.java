/*
 * Exposes the seventeen views of the activity_aicameraphotopose layout as typed public fields,
 * among them a CameraView, a RealtimeBlurView and two RatioImageView instances. It also supplies
 * static factories that inflate that layout or bind a tree already inflated from it. The overloads
 * without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those pass R.layout.activity_aicameraphotopose to the
 * base class. The constructor only assigns what a subclass hands it.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.otaliastudios.cameraview.CameraView;
import com.melmenia.cn.R;
import com.melmenia.cn.widget.RatioImageView;

public abstract class ActivityAicameraphotoposeBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurOverlay;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivDelay;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RatioImageView ivMyphoto;

  @NonNull
  public final RatioImageView ivPose;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llReset;

  /**
   * Declared as ImageView despite its prefix; code that treats it as a LinearLayout will not
   * compile.
   */
  @NonNull
  public final ImageView llReverse;

  @NonNull
  public final LinearLayout llyMyZishi;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Seven ImageView and four LinearLayout parameters sit side by side. Passing two of them in
   * swapped positions still compiles yet binds the wrong view, so keep this order in step with the
   * subclass's slot casts.
   */
  protected ActivityAicameraphotoposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealtimeBlurView blurOverlay, CameraView cameraView,
      ImageView ivBack, ImageView ivBox, ImageView ivDelay, ImageView ivFlash, ImageView ivImage,
      RatioImageView ivMyphoto, RatioImageView ivPose, ImageView ivRecord, LinearLayout llFinish,
      LinearLayout llRecord, LinearLayout llReset, ImageView llReverse, LinearLayout llyMyZishi,
      RelativeLayout rlTop, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurOverlay = blurOverlay;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.ivDelay = ivDelay;
    this.ivFlash = ivFlash;
    this.ivImage = ivImage;
    this.ivMyphoto = ivMyphoto;
    this.ivPose = ivPose;
    this.ivRecord = ivRecord;
    this.llFinish = llFinish;
    this.llRecord = llRecord;
    this.llReset = llReset;
    this.llReverse = llReverse;
    this.llyMyZishi = llyMyZishi;
    this.rlTop = rlTop;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ActivityAicameraphotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAicameraphotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, is
    // used only to build LayoutParams.
    return ViewDataBinding.<ActivityAicameraphotoposeBinding>inflateInternal(inflater, R.layout.activity_aicameraphotopose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAicameraphotoposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAicameraphotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout's root carries no LayoutParams until it is added to a container.
    return ViewDataBinding.<ActivityAicameraphotoposeBinding>inflateInternal(inflater, R.layout.activity_aicameraphotopose, null, false, component);
  }

  public static ActivityAicameraphotoposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAicameraphotoposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of activity_aicameraphotopose and casts the base class's result to
    // this type.
    return (ActivityAicameraphotoposeBinding)bind(component, view, R.layout.activity_aicameraphotopose);
  }
}
