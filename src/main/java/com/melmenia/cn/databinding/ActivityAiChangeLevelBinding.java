/*
 * Typed binding for activity_ai_change_level that exposes a DslTabLayout named dsl, an ImageView
 * named imgBack and a ViewPager named vp as final fields assigned in the constructor. The inflate
 * overloads build the tree from the layout, and the bind overloads wrap an existing root; those
 * without a component hand DataBindingUtil's default component to the deprecated ones that do the
 * work.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melmenia.cn.R;

/**
 * dsl and vp are separate views; this class does not connect the tabs to the pager.
 */
public abstract class ActivityAiChangeLevelBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout dsl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ViewPager vp;

  /**
   * Views are taken in the order dsl, imgBack, vp, which differs from the slot order the subclass
   * maps, so the subclass reorders them when it calls this.
   */
  protected ActivityAiChangeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DslTabLayout dsl, ImageView imgBack, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsl = dsl;
    this.imgBack = imgBack;
    this.vp = vp;
  }

  @NonNull
  public static ActivityAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityAiChangeLevelBinding>inflateInternal(inflater, R.layout.activity_ai_change_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and leaves the tree detached, so the caller must attach getRoot().
    return ViewDataBinding.<ActivityAiChangeLevelBinding>inflateInternal(inflater, R.layout.activity_ai_change_level, null, false, component);
  }

  public static ActivityAiChangeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiChangeLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_ai_change_level.
    return (ActivityAiChangeLevelBinding)bind(component, view, R.layout.activity_ai_change_level);
  }
}
