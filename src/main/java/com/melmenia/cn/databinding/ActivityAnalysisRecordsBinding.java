/*
 * Exposes the analysis records layout as a typed binding with a back ImageView and a RecyclerView,
 * and offers static factories that either inflate the layout or attach to an already inflated
 * view. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_analysis_records, using the default DataBindingComponent when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class ActivityAnalysisRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete binding
   * passes 0.
   */
  protected ActivityAnalysisRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisRecordsBinding>inflateInternal(inflater, R.layout.activity_analysis_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent-less form inflates with a null parent and attachToRoot false, so the returned
    // root is detached and layout parameters from a parent are not applied.
    return ViewDataBinding.<ActivityAnalysisRecordsBinding>inflateInternal(inflater, R.layout.activity_analysis_records, null, false, component);
  }

  public static ActivityAnalysisRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_analysis_records.
    return (ActivityAnalysisRecordsBinding)bind(component, view, R.layout.activity_analysis_records);
  }
}
