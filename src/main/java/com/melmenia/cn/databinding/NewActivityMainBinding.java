/*
 * Abstract binding for new_activity_main that exposes a FrameLayout idContent and a Material
 * BottomNavigationView mainBottomNavigationView as final fields, filled once by a subclass through
 * the protected constructor. The inflate overloads inflate R.layout.new_activity_main through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given.
 * The bind overloads wrap a view already inflated from that layout.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmenia.cn.R;

public abstract class NewActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout idContent;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  /**
   * The FrameLayout comes before the navigation view, and both arrive already cast by the
   * subclass.
   */
  protected NewActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout idContent, BottomNavigationView mainBottomNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idContent = idContent;
    this.mainBottomNavigationView = mainBottomNavigationView;
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false with a non-null root only uses its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewActivityMainBinding>inflateInternal(inflater, R.layout.new_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewActivityMainBinding>inflateInternal(inflater, R.layout.new_activity_main, null, false, component);
  }

  public static NewActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast throws if another class
    // comes back.
    return (NewActivityMainBinding)bind(component, view, R.layout.new_activity_main);
  }
}
