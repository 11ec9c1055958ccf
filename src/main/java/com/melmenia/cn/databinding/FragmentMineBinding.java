/*
 * Holds typed references to the views of the fragment_mine layout: an app bar, user and VIP
 * sections, a tab layout and a ViewPager. Static inflate methods build the tree from that layout,
 * and bind methods wrap a tree already inflated from it, both through ViewDataBinding keyed by
 * R.layout.fragment_mine. The public overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work. Every view field is final and set once
 * in the constructor, so the references cannot be swapped after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melmenia.cn.R;
import com.melmenia.cn.widget.BackgroundTextView;
import com.melmenia.cn.widget.MyLinearLayout;

/**
 * Abstract; the views arrive through the protected constructor of a concrete subclass, and callers
 * get instances from inflate or bind.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The binding only stores dsl and vp side by side; nothing here connects the tab layout to the
   * ViewPager.
   */
  @NonNull
  public final DslTabLayout dsl;

  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTxt;

  @NonNull
  public final AppBarLayout layoutBarLayout;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final MyLinearLayout llPoints;

  @NonNull
  public final LinearLayout llyEdit;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final BackgroundTextView txtGoBuyVip;

  @NonNull
  public final TextView txtGoLogin;

  @NonNull
  public final BackgroundTextView txtID;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtVipTime;

  @NonNull
  public final ViewPager vp;

  /**
   * Assigns each view argument to the field of the same name; txtGoBuyVip and txtID share the
   * BackgroundTextView type, so swapping them would compile and wire the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dsl, ImageView imageViewHead, ImageView ivSet, ImageView ivTxt,
      AppBarLayout layoutBarLayout, ConstraintLayout layoutUser, ConstraintLayout layoutVip,
      MyLinearLayout llPoints, LinearLayout llyEdit, TextView tvPoints,
      BackgroundTextView txtGoBuyVip, TextView txtGoLogin, BackgroundTextView txtID, TextView txtName,
      TextView txtVipTime, ViewPager vp) {
    // Runs first, as Java requires, passing the component, root view and local field count to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dsl = dsl;
    this.imageViewHead = imageViewHead;
    this.ivSet = ivSet;
    this.ivTxt = ivTxt;
    this.layoutBarLayout = layoutBarLayout;
    this.layoutUser = layoutUser;
    this.layoutVip = layoutVip;
    this.llPoints = llPoints;
    this.llyEdit = llyEdit;
    this.tvPoints = tvPoints;
    this.txtGoBuyVip = txtGoBuyVip;
    this.txtGoLogin = txtGoLogin;
    this.txtID = txtID;
    this.txtName = txtName;
    this.txtVipTime = txtVipTime;
    this.vp = vp;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only lends layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by R.layout.fragment_mine, and the cast holds only when that id
    // resolves to this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
