/*
 * Exposes the single TextView of the fragment_week_day layout and provides static factories that
 * build the binding, either by inflating that layout or by wrapping a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil's default component and forward to those
 * that take one. Those pass R.layout.fragment_week_day to ViewDataBinding.inflateInternal or to
 * the base class bind, and the concrete subclass supplies the TextView to the constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class FragmentWeekDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayContent;

  /**
   * Takes the TextView already resolved by the subclass and stores it once in the final field.
   */
  protected FragmentWeekDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayContent = tvDayContent;
  }

  @NonNull
  public static FragmentWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekDayBinding>inflateInternal(inflater, R.layout.fragment_week_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns the inflated view detached.
    return ViewDataBinding.<FragmentWeekDayBinding>inflateInternal(inflater, R.layout.fragment_week_day, null, false, component);
  }

  public static FragmentWeekDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_week_day, and the layout id selects the binding
    // the base class builds.
    return (FragmentWeekDayBinding)bind(component, view, R.layout.fragment_week_day);
  }
}
