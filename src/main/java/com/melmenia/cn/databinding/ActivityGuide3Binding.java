/*
 * Exposes typed factory methods for the binding of R.layout.activity_guide_3. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind, each result cast to this type. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityGuide3Binding extends ViewDataBinding {
  /**
   * The count of observed local fields comes from the subclass; ActivityGuide3BindingImpl uses 0.
   */
  protected ActivityGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuide3Binding>inflateInternal(inflater, R.layout.activity_guide_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root still has to be placed into a view hierarchy by the
    // caller.
    return ViewDataBinding.<ActivityGuide3Binding>inflateInternal(inflater, R.layout.activity_guide_3, null, false, component);
  }

  public static ActivityGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuide3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result depends on the layout tag found on the view, so the view should be the root
    // inflated from activity_guide_3.
    return (ActivityGuide3Binding)bind(component, view, R.layout.activity_guide_3);
  }
}
