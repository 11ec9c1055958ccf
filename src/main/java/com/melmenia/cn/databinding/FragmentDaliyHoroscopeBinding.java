/*
 * Holds typed references to the views of the fragment_daliy_horoscope layout, so callers can reach
 * them without findViewById lookups. The static inflate methods build the view tree from that
 * layout resource and return a binding that is already filled in. The bind methods wrap a tree
 * that was inflated elsewhere. Every route ends in a ViewDataBinding helper that creates the
 * concrete subclass for the layout. That subclass passes each view to the protected constructor,
 * which stores it in a final field that does not change for the life of the binding.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melmenia.cn.R;
import com.melmenia.cn.widget.BackgroundTextView;
import com.melmenia.cn.widget.MyLinearLayout;
import com.melmenia.cn.widget.MyStatusHeightView;
import com.melmenia.cn.widget.RatingBar;
import com.melmenia.cn.widget.RoundRealtimeBlurView;

/**
 * Abstract, so instances come only from a subclass that can find each view in the inflated tree;
 * callers get one through inflate or bind and then read the public fields directly.
 */
public abstract class FragmentDaliyHoroscopeBinding extends ViewDataBinding {
  /**
   * The non-null mark, like the one on every field below, holds only while the matching view stays
   * in the layout XML, because the constructor copies each field from a view found there.
   */
  @NonNull
  public final RoundRealtimeBlurView blurView;

  @NonNull
  public final NestedScrollView data;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivXz;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llyError;

  @NonNull
  public final LinearLayout llyprompt;

  @NonNull
  public final MyLinearLayout mlError;

  @NonNull
  public final MyLinearLayout mlError1;

  @NonNull
  public final MyLinearLayout myXy;

  @NonNull
  public final ProgressBar pgbarCareerScore;

  @NonNull
  public final ProgressBar pgbarHealthScore;

  @NonNull
  public final ProgressBar pgbarLoveScore;

  @NonNull
  public final ProgressBar pgbarWealthScore;

  @NonNull
  public final RoundRealtimeBlurView promptblurView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlPromptlock;

  @NonNull
  public final LinearLayout topBottom;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MyStatusHeightView topView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCanDo;

  @NonNull
  public final TextView tvCantDo;

  @NonNull
  public final TextView tvErrorlock;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final BackgroundTextView tvLock;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final BackgroundTextView tvPrompt1;

  @NonNull
  public final BackgroundTextView tvPrompt2;

  @NonNull
  public final BackgroundTextView tvPrompt3;

  @NonNull
  public final BackgroundTextView tvPromptlock;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTime;

  /**
   * The plain View fields are typed only as View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewError;

  @NonNull
  public final View viewFood;

  @NonNull
  public final View viewGoods;

  @NonNull
  public final View viewNumber;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewPlace;

  /**
   * Takes one view per field, in field declaration order, after the three values the base class
   * needs. Parameters are matched by position, so a subclass must pass views in exactly this
   * order: swapping two parameters of the same type, such as tv1 and tv2, would compile but store
   * the wrong view.
   */
  protected FragmentDaliyHoroscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRealtimeBlurView blurView, NestedScrollView data, ImageView ivLoading, ImageView ivXz,
      LinearLayout llLoading, LinearLayout llyError, LinearLayout llyprompt, MyLinearLayout mlError,
      MyLinearLayout mlError1, MyLinearLayout myXy, ProgressBar pgbarCareerScore,
      ProgressBar pgbarHealthScore, ProgressBar pgbarLoveScore, ProgressBar pgbarWealthScore,
      RoundRealtimeBlurView promptblurView, RatingBar ratingBar, RecyclerView recycleView,
      RelativeLayout rlLock, RelativeLayout rlPromptlock, LinearLayout topBottom,
      LinearLayout topLayout, MyStatusHeightView topView, TextView tv1, TextView tv2, TextView tvCanDo,
      TextView tvCantDo, TextView tvErrorlock, TextView tvFood, TextView tvGoods,
      BackgroundTextView tvLock, TextView tvNumber, TextView tvPlace, BackgroundTextView tvPrompt1,
      BackgroundTextView tvPrompt2, BackgroundTextView tvPrompt3, BackgroundTextView tvPromptlock,
      TextView tvScore, TextView tvTest, TextView tvTime, View viewError, View viewFood,
      View viewGoods, View viewNumber, ViewPager viewPager, View viewPlace) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.data = data;
    this.ivLoading = ivLoading;
    this.ivXz = ivXz;
    this.llLoading = llLoading;
    this.llyError = llyError;
    this.llyprompt = llyprompt;
    this.mlError = mlError;
    this.mlError1 = mlError1;
    this.myXy = myXy;
    this.pgbarCareerScore = pgbarCareerScore;
    this.pgbarHealthScore = pgbarHealthScore;
    this.pgbarLoveScore = pgbarLoveScore;
    this.pgbarWealthScore = pgbarWealthScore;
    this.promptblurView = promptblurView;
    this.ratingBar = ratingBar;
    this.recycleView = recycleView;
    this.rlLock = rlLock;
    this.rlPromptlock = rlPromptlock;
    this.topBottom = topBottom;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCanDo = tvCanDo;
    this.tvCantDo = tvCantDo;
    this.tvErrorlock = tvErrorlock;
    this.tvFood = tvFood;
    this.tvGoods = tvGoods;
    this.tvLock = tvLock;
    this.tvNumber = tvNumber;
    this.tvPlace = tvPlace;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
    this.tvPrompt3 = tvPrompt3;
    this.tvPromptlock = tvPromptlock;
    this.tvScore = tvScore;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
    this.viewError = viewError;
    this.viewFood = viewFood;
    this.viewGoods = viewGoods;
    this.viewNumber = viewNumber;
    this.viewPager = viewPager;
    this.viewPlace = viewPlace;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new tree is added to root,
   * and when it is false root only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_daliy_horoscope and returns the binding the data
    // binding library creates for it, typed as this class.
    return ViewDataBinding.<FragmentDaliyHoroscopeBinding>inflateInternal(inflater, R.layout.fragment_daliy_horoscope, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the top view from its XML
   * attributes, so the tree comes back detached and without them.
   */
  @NonNull
  public static FragmentDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDaliyHoroscopeBinding>inflateInternal(inflater, R.layout.fragment_daliy_horoscope, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated; the view passed should be the root of the
   * fragment_daliy_horoscope layout so the library can map it to this binding.
   */
  public static FragmentDaliyHoroscopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaliyHoroscopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentDaliyHoroscopeBinding)bind(component, view, R.layout.fragment_daliy_horoscope);
  }
}
