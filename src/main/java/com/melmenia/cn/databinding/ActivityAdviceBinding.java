/*
 * Typed binding for activity_advice that exposes an ImageView named imgBack, a DslTabLayout and a
 * ViewPager as public final fields set once in the constructor. The static inflate overloads build
 * the tree from the layout, while the bind overloads wrap a tree that is already inflated; the
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class ActivityAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * mineDsl and mineVp are separate views; nothing in this class links the tabs to the pager's
   * pages.
   */
  @NonNull
  public final DslTabLayout mineDsl;

  @NonNull
  public final ViewPager mineVp;

  /**
   * Views arrive in the order imgBack, mineDsl, mineVp, and a subclass must pass its mapped views
   * in that same order.
   */
  protected ActivityAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, DslTabLayout mineDsl, ViewPager mineVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.mineDsl = mineDsl;
    this.mineVp = mineVp;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, null, false, component);
  }

  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view, which should be the root of activity_advice.
    return (ActivityAdviceBinding)bind(component, view, R.layout.activity_advice);
  }
}
