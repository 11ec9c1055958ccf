/*
 * Exposes the views of the activity_ai_fitting_record layout as typed public fields and supplies
 * static factories that either inflate that layout or bind a tree already inflated from it. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twins hand R.layout.activity_ai_fitting_record to
 * the base class, so every path names the same layout. The constructor only stores the views it
 * receives. A subclass decides which view fills which field and passes the count of observed
 * fields on to ViewDataBinding.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmenia.cn.R;

public abstract class ActivityAiFittingRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout aiFittingRecordSwipeRefreshLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the alphabetical order of the fields, not the order of the views in the
   * layout. Each is assigned once, so the fields stay fixed for the life of the binding.
   */
  protected ActivityAiFittingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout aiFittingRecordSwipeRefreshLayout, ImageView imgBack,
      LinearLayout llDataNull, RecyclerView recycleView, RelativeLayout rlTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiFittingRecordSwipeRefreshLayout = aiFittingRecordSwipeRefreshLayout;
    this.imgBack = imgBack;
    this.llDataNull = llDataNull;
    this.recycleView = recycleView;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAiFittingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiFittingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiFittingRecordBinding>inflateInternal(inflater, R.layout.activity_ai_fitting_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiFittingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiFittingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root gets no parent LayoutParams here; they apply only once
    // the caller adds the root to a container.
    return ViewDataBinding.<ActivityAiFittingRecordBinding>inflateInternal(inflater, R.layout.activity_ai_fitting_record, null, false, component);
  }

  public static ActivityAiFittingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiFittingRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_ai_fitting_record; the base class's result is cast to
    // this type.
    return (ActivityAiFittingRecordBinding)bind(component, view, R.layout.activity_ai_fitting_record);
  }
}
