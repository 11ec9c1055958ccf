/*
 * Holds typed, non-null references to the views of the fragment_score layout, so callers reach
 * them without looking views up. Static factories build the binding either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload passes R.layout.fragment_score to ViewDataBinding.inflateInternal, or, for
 * bind, to the base class bind. A concrete subclass resolves the views and hands them to the
 * protected constructor, which stores each in a final field, so the set of views is fixed for the
 * binding's lifetime.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.melmenia.cn.R;
import com.melmenia.cn.view.CircleImageView;

public abstract class FragmentScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurOverlay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvAdvice;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivNoTest;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlRecordTitle;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAdvice;

  @NonNull
  public final RecyclerView rvStaticAdvice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeTextView tvAnimal;

  @NonNull
  public final TextView tvFeaturesScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSkinScore;

  @NonNull
  public final TextView tvTemperamentScore;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final ShapeTextView tvTestAgain;

  /**
   * Receives every view already resolved and cast by the subclass, while the first three arguments
   * go straight to ViewDataBinding. The view parameters must keep the order the subclass passes
   * its slots in: swapping two same-typed views, such as two of the TextViews, would still compile
   * but would put the wrong widget in a field.
   */
  protected FragmentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurOverlay, ConstraintLayout clRoot, CardView cvAdvice, ImageView ivMine,
      ImageView ivNoTest, CircleImageView ivPic, ImageView ivVip, LinearLayout llLock,
      LinearLayout llRecord, RelativeLayout rlLock, RelativeLayout rlRecord,
      RelativeLayout rlRecordTitle, RelativeLayout rlScore, RelativeLayout rlTop,
      RecyclerView rvAdvice, RecyclerView rvStaticAdvice, ScrollView scrollView,
      ShapeTextView tvAnimal, TextView tvFeaturesScore, TextView tvScore, TextView tvSkinScore,
      TextView tvTemperamentScore, TextView tvTest, ShapeTextView tvTestAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurOverlay = blurOverlay;
    this.clRoot = clRoot;
    this.cvAdvice = cvAdvice;
    this.ivMine = ivMine;
    this.ivNoTest = ivNoTest;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.llLock = llLock;
    this.llRecord = llRecord;
    this.rlLock = rlLock;
    this.rlRecord = rlRecord;
    this.rlRecordTitle = rlRecordTitle;
    this.rlScore = rlScore;
    this.rlTop = rlTop;
    this.rvAdvice = rvAdvice;
    this.rvStaticAdvice = rvStaticAdvice;
    this.scrollView = scrollView;
    this.tvAnimal = tvAnimal;
    this.tvFeaturesScore = tvFeaturesScore;
    this.tvScore = tvScore;
    this.tvSkinScore = tvSkinScore;
    this.tvTemperamentScore = tvTemperamentScore;
    this.tvTest = tvTest;
    this.tvTestAgain = tvTestAgain;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_score and returns the binding built for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the result comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<FragmentScoreBinding>inflateInternal(inflater, R.layout.fragment_score, null, false, component);
  }

  public static FragmentScoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_score, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_score; the layout id tells the base class which
    // binding to build for the view.
    return (FragmentScoreBinding)bind(component, view, R.layout.fragment_score);
  }
}
