/*
 * Exposes the 36 views of the fragment_advice layout as public final fields, which the protected
 * constructor sets once when a subclass such as FragmentAdviceBindingImpl passes in the views it
 * found. Callers get an instance in one of two ways: the static inflate overloads build the layout
 * from R.layout.fragment_advice through ViewDataBinding.inflateInternal, and bind wraps a view
 * that was inflated elsewhere. Each short overload only adds DataBindingUtil's default component
 * and forwards to its longer sibling.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.stx.xhb.xbanner.XBanner;
import com.melmenia.cn.R;
import com.youth.banner.Banner;

public abstract class FragmentAdviceBinding extends ViewDataBinding {
  /**
   * Each field below is final and annotated non-null, so it is set exactly once in the constructor
   * and read without null checks. Its declared type must match the view class the layout uses for
   * that id.
   */
  @NonNull
  public final RecyclerView adviceMakeupRcvView;

  @NonNull
  public final NestedScrollView adviceScrollView;

  /**
   * This Banner comes from the com.youth.banner library and is a different class from the XBanner
   * field further down, so the two are driven through separate APIs.
   */
  @NonNull
  public final Banner banner1;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final ImageView ivBodyType;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llAdvices;

  @NonNull
  public final LinearLayout llDressingStyle;

  /**
   * Typed as ShapeLinearLayout from com.hjq.shape rather than plain LinearLayout, so callers can
   * use that class's own methods as well as LinearLayout's.
   */
  @NonNull
  public final ShapeLinearLayout llPic;

  @NonNull
  public final RelativeLayout tipsRlContent;

  @NonNull
  public final TextView tvAdvice1;

  @NonNull
  public final TextView tvAdvice2;

  @NonNull
  public final TextView tvAdvice3;

  @NonNull
  public final TextView tvAdviceItem1;

  @NonNull
  public final TextView tvAdviceItem2;

  @NonNull
  public final TextView tvAdviceItem3;

  @NonNull
  public final TextView tvAdviceTitle1;

  @NonNull
  public final TextView tvAdviceTitle2;

  @NonNull
  public final TextView tvAdviceTitle3;

  @NonNull
  public final TextView tvAdviceTitleItem1;

  @NonNull
  public final TextView tvAdviceTitleItem2;

  @NonNull
  public final TextView tvAdviceTitleItem3;

  @NonNull
  public final TextView tvAnalyse;

  @NonNull
  public final TextView tvReasonItem1;

  @NonNull
  public final TextView tvReasonItem2;

  @NonNull
  public final TextView tvReasonItem3;

  @NonNull
  public final TextView tvSceneItem1;

  @NonNull
  public final TextView tvSceneItem2;

  @NonNull
  public final TextView tvSceneItem3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final XBanner xbanner;

  @NonNull
  public final RelativeLayout xbannerRl;

  @NonNull
  public final View xbannerView;

  /**
   * Parameters arrive in field order and are copied one to one. Many share the TextView type, so a
   * subclass that swaps two arguments still compiles and quietly wires the wrong view to a field.
   */
  protected FragmentAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adviceMakeupRcvView, NestedScrollView adviceScrollView, Banner banner1,
      FrameLayout fullscreenContainer, ImageView ivBodyType, ImageView ivPic, LinearLayout llAdvices,
      LinearLayout llDressingStyle, ShapeLinearLayout llPic, RelativeLayout tipsRlContent,
      TextView tvAdvice1, TextView tvAdvice2, TextView tvAdvice3, TextView tvAdviceItem1,
      TextView tvAdviceItem2, TextView tvAdviceItem3, TextView tvAdviceTitle1,
      TextView tvAdviceTitle2, TextView tvAdviceTitle3, TextView tvAdviceTitleItem1,
      TextView tvAdviceTitleItem2, TextView tvAdviceTitleItem3, TextView tvAnalyse,
      TextView tvReasonItem1, TextView tvReasonItem2, TextView tvReasonItem3,
      TextView tvSceneItem1, TextView tvSceneItem2, TextView tvSceneItem3, TextView tvTips,
      TextView tvTitle1, TextView tvTitle2, View view, XBanner xbanner, RelativeLayout xbannerRl,
      View xbannerView) {
    // Java requires this call first; it gives ViewDataBinding the binding component, the root view
    // and the number of observed local fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceMakeupRcvView = adviceMakeupRcvView;
    this.adviceScrollView = adviceScrollView;
    this.banner1 = banner1;
    this.fullscreenContainer = fullscreenContainer;
    this.ivBodyType = ivBodyType;
    this.ivPic = ivPic;
    this.llAdvices = llAdvices;
    this.llDressingStyle = llDressingStyle;
    this.llPic = llPic;
    this.tipsRlContent = tipsRlContent;
    this.tvAdvice1 = tvAdvice1;
    this.tvAdvice2 = tvAdvice2;
    this.tvAdvice3 = tvAdvice3;
    this.tvAdviceItem1 = tvAdviceItem1;
    this.tvAdviceItem2 = tvAdviceItem2;
    this.tvAdviceItem3 = tvAdviceItem3;
    this.tvAdviceTitle1 = tvAdviceTitle1;
    this.tvAdviceTitle2 = tvAdviceTitle2;
    this.tvAdviceTitle3 = tvAdviceTitle3;
    this.tvAdviceTitleItem1 = tvAdviceTitleItem1;
    this.tvAdviceTitleItem2 = tvAdviceTitleItem2;
    this.tvAdviceTitleItem3 = tvAdviceTitleItem3;
    this.tvAnalyse = tvAnalyse;
    this.tvReasonItem1 = tvReasonItem1;
    this.tvReasonItem2 = tvReasonItem2;
    this.tvReasonItem3 = tvReasonItem3;
    this.tvSceneItem1 = tvSceneItem1;
    this.tvSceneItem2 = tvSceneItem2;
    this.tvSceneItem3 = tvSceneItem3;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.view = view;
    this.xbanner = xbanner;
    this.xbannerRl = xbannerRl;
    this.xbannerView = xbannerView;
  }

  /**
   * Short form of the four-argument inflate that fills in DataBindingUtil's default component. A
   * non-null root supplies layout parameters to the inflated view, and attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_advice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_advice and returns the binding for it, typed by
    // the explicit generic argument.
    return ViewDataBinding.<FragmentAdviceBinding>inflateInternal(inflater, R.layout.fragment_advice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new views are attached nowhere and get no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_advice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdviceBinding>inflateInternal(inflater, R.layout.fragment_advice, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_advice, using the default component.
   */
  public static FragmentAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for this view. If the result is
    // another binding class, the cast throws ClassCastException.
    return (FragmentAdviceBinding)bind(component, view, R.layout.fragment_advice);
  }
}
