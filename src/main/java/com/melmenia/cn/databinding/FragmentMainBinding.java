/*
 * Gives typed access to eleven views of R.layout.fragment_main, among them two
 * HorizontalScrollViews, three ImageViews and an XBanner from the com.stx.xhb.xbanner library. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which returns the
 * binding subclass for it. The protected constructor only stores the views it is handed, so every
 * field is final and set once.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;
import com.stx.xhb.xbanner.XBanner;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class with this id fits.
   */
  @NonNull
  public final View fiestView;

  @NonNull
  public final HorizontalScrollView hs1;

  @NonNull
  public final HorizontalScrollView hs2;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final TextView tvTest;

  /**
   * Comes from the XBanner library, so the layout must declare that class for this id.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Parameters are in field-name order. Several share a type (two scroll views, three ImageViews,
   * two LinearLayouts), so a swapped argument compiles yet wires the wrong view.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fiestView, HorizontalScrollView hs1, HorizontalScrollView hs2, ImageView ivMine,
      ImageView ivRecord, ImageView ivVip, LinearLayout ll1, LinearLayout ll2,
      RelativeLayout rlTest, TextView tvTest, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiestView = fiestView;
    this.hs1 = hs1;
    this.hs2 = hs2;
    this.ivMine = ivMine;
    this.ivRecord = ivRecord;
    this.ivVip = ivVip;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlTest = rlTest;
    this.tvTest = tvTest;
    this.xbanner = xbanner;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the root's layout params unresolved.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the cast to this class hold.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
