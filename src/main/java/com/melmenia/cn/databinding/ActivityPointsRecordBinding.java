/*
 * Declares the activity_points_record binding type, with six typed views including a
 * SwipeRefreshLayout and a RecyclerView, plus static factories. inflate creates the tree from the
 * layout with or without a parent, and bind adopts a view already inflated. Calls without a
 * component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melmenia.cn.R;

public abstract class ActivityPointsRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final RecyclerView pointsRecordRcvList;

  @NonNull
  public final SwipeRefreshLayout pointsRecordSwipeRefreshLayout;

  @NonNull
  public final TextView pointsRecordTvItem1;

  @NonNull
  public final TextView pointsRecordTvItem2;

  /**
   * Parameters are in alphabetical field order. pointsRecordTvItem1 and pointsRecordTvItem2 share
   * a type, so swapping them in the subclass would not be caught.
   */
  protected ActivityPointsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llDataNull, RecyclerView pointsRecordRcvList,
      SwipeRefreshLayout pointsRecordSwipeRefreshLayout, TextView pointsRecordTvItem1,
      TextView pointsRecordTvItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llDataNull = llDataNull;
    this.pointsRecordRcvList = pointsRecordRcvList;
    this.pointsRecordSwipeRefreshLayout = pointsRecordSwipeRefreshLayout;
    this.pointsRecordTvItem1 = pointsRecordTvItem1;
    this.pointsRecordTvItem2 = pointsRecordTvItem2;
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only uses root, if given, for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsRecordBinding>inflateInternal(inflater, R.layout.activity_points_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless variant below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from one and stays detached.
    return ViewDataBinding.<ActivityPointsRecordBinding>inflateInternal(inflater, R.layout.activity_points_record, null, false, component);
  }

  public static ActivityPointsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_points_record.
    return (ActivityPointsRecordBinding)bind(component, view, R.layout.activity_points_record);
  }
}
