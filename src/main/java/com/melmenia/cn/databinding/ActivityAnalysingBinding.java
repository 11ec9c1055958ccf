/*
 * Exposes the fourteen views of the activity_analysing layout as typed public fields, among them a
 * LottieAnimationView, a ProgressBar and a ConstraintLayout. It also supplies static factories
 * that inflate that layout or bind a tree already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and the twins pass R.layout.activity_analysing to ViewDataBinding. The constructor only stores
 * the views a subclass passes in.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melmenia.cn.R;

public abstract class ActivityAnalysingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivAgainPhoto;

  @NonNull
  public final ImageView ivAnalysis;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRemake;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvProgress;

  /**
   * Six ImageView and four TextView parameters run side by side, so a subclass that swaps two of
   * one type still compiles but fills the wrong field. Keep the positions matched to its slot
   * casts.
   */
  protected ActivityAnalysingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivAgainPhoto, ImageView ivAnalysis,
      ImageView ivBack, ImageView ivFail, ImageView ivPic, ImageView ivRemake,
      LottieAnimationView lottieAnimationView, ProgressBar progressHorizontal, RelativeLayout rlPic,
      TextView tv1, TextView tv2, TextView tv3, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivAgainPhoto = ivAgainPhoto;
    this.ivAnalysis = ivAnalysis;
    this.ivBack = ivBack;
    this.ivFail = ivFail;
    this.ivPic = ivPic;
    this.ivRemake = ivRemake;
    this.lottieAnimationView = lottieAnimationView;
    this.progressHorizontal = progressHorizontal;
    this.rlPic = rlPic;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityAnalysingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnalysingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root, when not null, is
    // used only for LayoutParams.
    return ViewDataBinding.<ActivityAnalysingBinding>inflateInternal(inflater, R.layout.activity_analysing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnalysingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's LayoutParams stay unset until it is added to a
    // container.
    return ViewDataBinding.<ActivityAnalysingBinding>inflateInternal(inflater, R.layout.activity_analysing, null, false, component);
  }

  public static ActivityAnalysingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_analysing; the base class's result is cast to this
    // type.
    return (ActivityAnalysingBinding)bind(component, view, R.layout.activity_analysing);
  }
}
