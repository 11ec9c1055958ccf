/*
 * Holds typed references to the views of the activity_facial_analysis layout so callers reach them
 * as fields instead of looking them up by id. Static inflate methods build the view tree from that
 * layout and return the binding. The bind methods attach a binding to a view tree that already
 * exists. Both routes go through the ViewDataBinding base class, keyed by the layout resource id.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. Every view field is final and set once in the
 * constructor, so the references stay fixed for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.melmenia.cn.R;
import com.melmenia.cn.view.CircleImageView;
import com.melmenia.cn.view.FaceProportionView;

/**
 * Abstract, so instances come from a concrete subclass that supplies the views through the
 * protected constructor; callers get one from inflate or bind rather than by construction.
 */
public abstract class ActivityFacialAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final FaceProportionView faceProportion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivChain;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final ShapeLinearLayout llPlan;

  @NonNull
  public final ShapeLinearLayout llSave;

  @NonNull
  public final ShapeLinearLayout llShare;

  @NonNull
  public final LinearLayout llSkinInfo;

  @NonNull
  public final LinearLayout llyFs;

  @NonNull
  public final LinearLayout llyType;

  @NonNull
  public final LinearLayout llyYz;

  @NonNull
  public final RelativeLayout rlFaceFeature;

  @NonNull
  public final RelativeLayout rlFaceLimit;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlSkinState;

  @NonNull
  public final RecyclerView rvFaceLimit;

  @NonNull
  public final RecyclerView rvFeature;

  /**
   * rvPlan and rvPlan2 are separate RecyclerView instances, so each needs its own adapter and
   * layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final RecyclerView rvPlan2;

  @NonNull
  public final RecyclerView rvSkin1;

  @NonNull
  public final RecyclerView rvSkin2;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvBeautyColor;

  @NonNull
  public final TextView tvBeautyStyle;

  @NonNull
  public final TextView tvFaceFeature;

  @NonNull
  public final TextView tvFaceScoreBeyondPercentage;

  @NonNull
  public final TextView tvFeaturesScore;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSkin;

  @NonNull
  public final TextView tvSkinAge;

  @NonNull
  public final TextView tvSkinScore;

  @NonNull
  public final TextView tvSkinType;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTemperamentScore;

  /**
   * Copies each view argument into the field of the same name; the long positional list means two
   * swapped arguments of the same type, such as two TextViews, would still compile and wire the
   * wrong view to a field.
   */
  protected ActivityFacialAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, CardView cardView, ConstraintLayout constraintlayout,
      FaceProportionView faceProportion, ImageView imgBack, ImageView ivChain, ImageView ivLoading,
      CircleImageView ivPic, LinearLayout layoutBottom, LinearLayout llLock,
      ShapeLinearLayout llPlan, ShapeLinearLayout llSave, ShapeLinearLayout llShare,
      LinearLayout llSkinInfo, LinearLayout llyFs, LinearLayout llyType, LinearLayout llyYz,
      RelativeLayout rlFaceFeature, RelativeLayout rlFaceLimit, RelativeLayout rlScore,
      RelativeLayout rlSkinState, RecyclerView rvFaceLimit, RecyclerView rvFeature,
      RecyclerView rvPlan, RecyclerView rvPlan2, RecyclerView rvSkin1, RecyclerView rvSkin2,
      RecyclerView rvStar, NestedScrollView scrollView, TextView tvAnimal, TextView tvBeautyColor,
      TextView tvBeautyStyle, TextView tvFaceFeature, TextView tvFaceScoreBeyondPercentage,
      TextView tvFeaturesScore, TextView tvPlan, TextView tvScore, TextView tvSkin,
      TextView tvSkinAge, TextView tvSkinScore, TextView tvSkinType, TextView tvStar,
      TextView tvTemperamentScore) {
    // Must come first, as Java requires, and hands the component, root view and local field count
    // to ViewDataBinding unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cardView = cardView;
    this.constraintlayout = constraintlayout;
    this.faceProportion = faceProportion;
    this.imgBack = imgBack;
    this.ivChain = ivChain;
    this.ivLoading = ivLoading;
    this.ivPic = ivPic;
    this.layoutBottom = layoutBottom;
    this.llLock = llLock;
    this.llPlan = llPlan;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llSkinInfo = llSkinInfo;
    this.llyFs = llyFs;
    this.llyType = llyType;
    this.llyYz = llyYz;
    this.rlFaceFeature = rlFaceFeature;
    this.rlFaceLimit = rlFaceLimit;
    this.rlScore = rlScore;
    this.rlSkinState = rlSkinState;
    this.rvFaceLimit = rvFaceLimit;
    this.rvFeature = rvFeature;
    this.rvPlan = rvPlan;
    this.rvPlan2 = rvPlan2;
    this.rvSkin1 = rvSkin1;
    this.rvSkin2 = rvSkin2;
    this.rvStar = rvStar;
    this.scrollView = scrollView;
    this.tvAnimal = tvAnimal;
    this.tvBeautyColor = tvBeautyColor;
    this.tvBeautyStyle = tvBeautyStyle;
    this.tvFaceFeature = tvFaceFeature;
    this.tvFaceScoreBeyondPercentage = tvFaceScoreBeyondPercentage;
    this.tvFeaturesScore = tvFeaturesScore;
    this.tvPlan = tvPlan;
    this.tvScore = tvScore;
    this.tvSkin = tvSkin;
    this.tvSkinAge = tvSkinAge;
    this.tvSkinScore = tvSkinScore;
    this.tvSkinType = tvSkinType;
    this.tvStar = tvStar;
    this.tvTemperamentScore = tvTemperamentScore;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for both attach cases: inflateInternal inflates
   * R.layout.activity_facial_analysis and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacialAnalysisBinding>inflateInternal(inflater, R.layout.activity_facial_analysis, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent: it reaches inflateInternal with a null root and attachToRoot false,
   * so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacialAnalysisBinding>inflateInternal(inflater, R.layout.activity_facial_analysis, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_facial_analysis, using the default component.
   */
  public static ActivityFacialAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacialAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and the cast to this class holds only when
    // that id resolves to this binding type.
    return (ActivityFacialAnalysisBinding)bind(component, view, R.layout.activity_facial_analysis);
  }
}
