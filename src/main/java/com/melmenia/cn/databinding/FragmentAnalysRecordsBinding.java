/*
 * Gives typed access to two views of R.layout.fragment_analys_records: a RecyclerView and the
 * LinearLayout llDataNull. The static inflate and bind methods pass that layout id to
 * ViewDataBinding. FragmentAnalysRecordsBindingImpl supplies the two views to the protected
 * constructor, which just stores them.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class FragmentAnalysRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is how many observable fields are watched, and the subclass passes 0.
   */
  protected FragmentAnalysRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDataNull, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDataNull = llDataNull;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentAnalysRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnalysRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAnalysRecordsBinding>inflateInternal(inflater, R.layout.fragment_analys_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalysRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnalysRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentAnalysRecordsBinding>inflateInternal(inflater, R.layout.fragment_analys_records, null, false, component);
  }

  public static FragmentAnalysRecordsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_analys_records.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the layout id ensures the cast to this class
    // holds.
    return (FragmentAnalysRecordsBinding)bind(component, view, R.layout.fragment_analys_records);
  }
}
