/*
 * Abstract binding for the item_yance layout that exposes twenty-two view references as final
 * fields: a RoundedImageView, six ImageViews, eight LinearLayouts, a RecyclerView and six
 * TextViews. A subclass supplies them all once through the protected constructor, whose parameters
 * follow the alphabetical order of the field names. The static inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.item_yance, using DataBindingUtil's default
 * component when none is given. bind wraps a view that is already inflated.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmenia.cn.R;

public abstract class ItemYanceBinding extends ViewDataBinding {
  /**
   * Declared as the RoundedImageView type from the makeramen library, so whatever view a subclass
   * passes must be that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final ImageView ivLoading3;

  @NonNull
  public final ImageView ivLoading4;

  @NonNull
  public final ImageView ivLoading5;

  @NonNull
  public final ImageView ivLoading6;

  @NonNull
  public final LinearLayout llyCd;

  @NonNull
  public final LinearLayout llyFx;

  @NonNull
  public final LinearLayout llyHf;

  @NonNull
  public final LinearLayout llyJs;

  @NonNull
  public final LinearLayout llyLoading;

  @NonNull
  public final LinearLayout llyPs;

  /**
   * ItemYanceBindingImpl fills this from slot 0 of its bindings array, which is the root of the
   * inflated layout, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final LinearLayout llyZr;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPlan2;

  @NonNull
  public final TextView tvBeautyColor;

  @NonNull
  public final TextView tvBeautyStyle;

  @NonNull
  public final TextView tvFaceScore;

  @NonNull
  public final TextView tvFaceScoreBeyondPercentage;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSimilarAnimal;

  /**
   * Parameters run in alphabetical field order, not layout order. Several share a type, so passing
   * llyFx where llyCd belongs, for example, would compile and silently bind the wrong
   * LinearLayout.
   */
  protected ItemYanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView iv1, ImageView ivLoading1, ImageView ivLoading2, ImageView ivLoading3,
      ImageView ivLoading4, ImageView ivLoading5, ImageView ivLoading6, LinearLayout llyCd,
      LinearLayout llyFx, LinearLayout llyHf, LinearLayout llyJs, LinearLayout llyLoading,
      LinearLayout llyPs, LinearLayout llyRoot, LinearLayout llyZr, RecyclerView rvPlan2,
      TextView tvBeautyColor, TextView tvBeautyStyle, TextView tvFaceScore,
      TextView tvFaceScoreBeyondPercentage, TextView tvLook, TextView tvSimilarAnimal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivLoading1 = ivLoading1;
    this.ivLoading2 = ivLoading2;
    this.ivLoading3 = ivLoading3;
    this.ivLoading4 = ivLoading4;
    this.ivLoading5 = ivLoading5;
    this.ivLoading6 = ivLoading6;
    this.llyCd = llyCd;
    this.llyFx = llyFx;
    this.llyHf = llyHf;
    this.llyJs = llyJs;
    this.llyLoading = llyLoading;
    this.llyPs = llyPs;
    this.llyRoot = llyRoot;
    this.llyZr = llyZr;
    this.rvPlan2 = rvPlan2;
    this.tvBeautyColor = tvBeautyColor;
    this.tvBeautyStyle = tvBeautyStyle;
    this.tvFaceScore = tvFaceScore;
    this.tvFaceScoreBeyondPercentage = tvFaceScoreBeyondPercentage;
    this.tvLook = tvLook;
    this.tvSimilarAnimal = tvSimilarAnimal;
  }

  @NonNull
  public static ItemYanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<ItemYanceBinding>inflateInternal(inflater, R.layout.item_yance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYanceBinding>inflateInternal(inflater, R.layout.item_yance, null, false, component);
  }

  public static ItemYanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view is bound to another binding class.
    return (ItemYanceBinding)bind(component, view, R.layout.item_yance);
  }
}
