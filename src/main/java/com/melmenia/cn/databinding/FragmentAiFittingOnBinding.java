/*
 * Exposes the 29 views of the fragment_ai_fitting_on layout as public final fields, which a
 * protected constructor assigns once when a subclass passes in views found in the inflated tree.
 * Callers get an instance in one of two ways: the static inflate overloads build the layout from
 * R.layout.fragment_ai_fitting_on via ViewDataBinding.inflateInternal, and bind wraps a view
 * inflated elsewhere. Each short overload only adds DataBindingUtil's default component and
 * forwards to its longer sibling.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmenia.cn.R;

public abstract class FragmentAiFittingOnBinding extends ViewDataBinding {
  /**
   * Each field is final and annotated non-null: it is set once in the constructor and then read
   * without null checks. Its type must match the view class the layout declares for that id.
   */
  @NonNull
  public final TextView aiFittingCount;

  @NonNull
  public final ImageView aiFittingIvCheck;

  @NonNull
  public final LinearLayout aiFittingResultLl;

  @NonNull
  public final TextView aiFittingResultLlTvAgain;

  @NonNull
  public final TextView aiFittingResultLlTvUpload;

  @NonNull
  public final RelativeLayout aiFittingRlUpload;

  /**
   * RoundedImageView from com.makeramen types this field and three others, so they accept that
   * library's calls besides ImageView's.
   */
  @NonNull
  public final RoundedImageView aiFittingRlUploadIv;

  @NonNull
  public final ImageView aiFittingRlUploadIvAdd;

  @NonNull
  public final RoundedImageView aiFittingRlUploadIvResult;

  @NonNull
  public final TextView aiFittingRlUploadIvResultAi;

  @NonNull
  public final LinearLayout aiFittingRlUploadLl;

  @NonNull
  public final LinearLayout aiFittingRlUploadLlUpload;

  @NonNull
  public final RelativeLayout aiFittingRlUploadLlUploadRlDown;

  @NonNull
  public final ImageView aiFittingRlUploadLlUploadRlDownIv;

  @NonNull
  public final ImageView aiFittingRlUploadLlUploadRlDownIvDelete;

  @NonNull
  public final RoundedImageView aiFittingRlUploadLlUploadRlDownIvResult;

  @NonNull
  public final RelativeLayout aiFittingRlUploadLlUploadRlDownRl;

  @NonNull
  public final RelativeLayout aiFittingRlUploadLlUploadRlUp;

  @NonNull
  public final ImageView aiFittingRlUploadLlUploadRlUpIv;

  @NonNull
  public final ImageView aiFittingRlUploadLlUploadRlUpIvDelete;

  @NonNull
  public final RoundedImageView aiFittingRlUploadLlUploadRlUpIvResult;

  @NonNull
  public final RelativeLayout aiFittingRlUploadLlUploadRlUpRl;

  @NonNull
  public final TextView aiFittingSubmit;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInProduction;

  @NonNull
  public final ImageView llInProductionIv;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vScanLine;

  /**
   * Arguments must come in field order. Several share a type (TextView, ImageView, RelativeLayout,
   * RoundedImageView), so a swapped argument compiles and quietly binds the wrong view.
   */
  protected FragmentAiFittingOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiFittingCount, ImageView aiFittingIvCheck, LinearLayout aiFittingResultLl,
      TextView aiFittingResultLlTvAgain, TextView aiFittingResultLlTvUpload,
      RelativeLayout aiFittingRlUpload, RoundedImageView aiFittingRlUploadIv,
      ImageView aiFittingRlUploadIvAdd, RoundedImageView aiFittingRlUploadIvResult,
      TextView aiFittingRlUploadIvResultAi, LinearLayout aiFittingRlUploadLl,
      LinearLayout aiFittingRlUploadLlUpload,
      RelativeLayout aiFittingRlUploadLlUploadRlDown, ImageView aiFittingRlUploadLlUploadRlDownIv,
      ImageView aiFittingRlUploadLlUploadRlDownIvDelete,
      RoundedImageView aiFittingRlUploadLlUploadRlDownIvResult,
      RelativeLayout aiFittingRlUploadLlUploadRlDownRl,
      RelativeLayout aiFittingRlUploadLlUploadRlUp, ImageView aiFittingRlUploadLlUploadRlUpIv,
      ImageView aiFittingRlUploadLlUploadRlUpIvDelete,
      RoundedImageView aiFittingRlUploadLlUploadRlUpIvResult,
      RelativeLayout aiFittingRlUploadLlUploadRlUpRl, TextView aiFittingSubmit, ImageView ivMine,
      ImageView ivVip, LinearLayout llInProduction, ImageView llInProductionIv,
      RelativeLayout rlTop, View vScanLine) {
    // Runs first as Java requires, giving ViewDataBinding the component, the root view and the
    // count of observed local fields before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiFittingCount = aiFittingCount;
    this.aiFittingIvCheck = aiFittingIvCheck;
    this.aiFittingResultLl = aiFittingResultLl;
    this.aiFittingResultLlTvAgain = aiFittingResultLlTvAgain;
    this.aiFittingResultLlTvUpload = aiFittingResultLlTvUpload;
    this.aiFittingRlUpload = aiFittingRlUpload;
    this.aiFittingRlUploadIv = aiFittingRlUploadIv;
    this.aiFittingRlUploadIvAdd = aiFittingRlUploadIvAdd;
    this.aiFittingRlUploadIvResult = aiFittingRlUploadIvResult;
    this.aiFittingRlUploadIvResultAi = aiFittingRlUploadIvResultAi;
    this.aiFittingRlUploadLl = aiFittingRlUploadLl;
    this.aiFittingRlUploadLlUpload = aiFittingRlUploadLlUpload;
    this.aiFittingRlUploadLlUploadRlDown = aiFittingRlUploadLlUploadRlDown;
    this.aiFittingRlUploadLlUploadRlDownIv = aiFittingRlUploadLlUploadRlDownIv;
    this.aiFittingRlUploadLlUploadRlDownIvDelete = aiFittingRlUploadLlUploadRlDownIvDelete;
    this.aiFittingRlUploadLlUploadRlDownIvResult = aiFittingRlUploadLlUploadRlDownIvResult;
    this.aiFittingRlUploadLlUploadRlDownRl = aiFittingRlUploadLlUploadRlDownRl;
    this.aiFittingRlUploadLlUploadRlUp = aiFittingRlUploadLlUploadRlUp;
    this.aiFittingRlUploadLlUploadRlUpIv = aiFittingRlUploadLlUploadRlUpIv;
    this.aiFittingRlUploadLlUploadRlUpIvDelete = aiFittingRlUploadLlUploadRlUpIvDelete;
    this.aiFittingRlUploadLlUploadRlUpIvResult = aiFittingRlUploadLlUploadRlUpIvResult;
    this.aiFittingRlUploadLlUploadRlUpRl = aiFittingRlUploadLlUploadRlUpRl;
    this.aiFittingSubmit = aiFittingSubmit;
    this.ivMine = ivMine;
    this.ivVip = ivVip;
    this.llInProduction = llInProduction;
    this.llInProductionIv = llInProductionIv;
    this.rlTop = rlTop;
    this.vScanLine = vScanLine;
  }

  /**
   * Uses DataBindingUtil's default component. With a non-null root, the inflated layout gets
   * root's layout parameters, and attachToRoot controls whether it is also added to root.
   */
  @NonNull
  public static FragmentAiFittingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps a single path into inflateInternal for both overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ai_fitting_on, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAiFittingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ai_fitting_on and returns its binding, typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentAiFittingOnBinding>inflateInternal(inflater, R.layout.fragment_ai_fitting_on, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentAiFittingOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ai_fitting_on, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAiFittingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false match what the four-argument overload would receive for a detached inflate.
    return ViewDataBinding.<FragmentAiFittingOnBinding>inflateInternal(inflater, R.layout.fragment_ai_fitting_on, null, false, component);
  }

  /**
   * For a view already inflated from this layout; supplies the default component.
   */
  public static FragmentAiFittingOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAiFittingOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. If the result is
    // another binding class, the cast throws ClassCastException.
    return (FragmentAiFittingOnBinding)bind(component, view, R.layout.fragment_ai_fitting_on);
  }
}
