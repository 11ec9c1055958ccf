/*
 * Declares eleven typed view fields for the activity_points layout and the static ways to obtain
 * them. The fields cover three ImageViews, four TextViews, a RecyclerView, a RelativeLayout, a
 * LinearLayout and a ShapeTextView. inflate builds a fresh tree from the layout, and bind wraps a
 * tree already inflated. Overloads without a component argument use DataBindingUtil's default
 * component, and ActivityPointsBindingImpl fills every field through the protected constructor.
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

import com.hjq.shape.view.ShapeTextView;
import com.melmenia.cn.R;

public abstract class ActivityPointsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewHead;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final RelativeLayout layoutPayType;

  @NonNull
  public final LinearLayout pointsLlRecord;

  /**
   * The list arrives without an adapter or layout manager, since this class sets neither.
   */
  @NonNull
  public final RecyclerView pointsRcvList;

  @NonNull
  public final TextView pointsTvId;

  @NonNull
  public final TextView pointsTvName;

  @NonNull
  public final TextView pointsTvRemainNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final ShapeTextView txtBuyVipNow;

  /**
   * Parameters run in alphabetical field order. The subclass must pass its cast slots in exactly
   * this sequence: several parameters share a type, so a swap would compile and run without error.
   */
  protected ActivityPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewHead, ImageView imgBack, ImageView ivPayType, RelativeLayout layoutPayType,
      LinearLayout pointsLlRecord, RecyclerView pointsRcvList, TextView pointsTvId,
      TextView pointsTvName, TextView pointsTvRemainNum, TextView tvPayType,
      ShapeTextView txtBuyVipNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewHead = imageViewHead;
    this.imgBack = imgBack;
    this.ivPayType = ivPayType;
    this.layoutPayType = layoutPayType;
    this.pointsLlRecord = pointsLlRecord;
    this.pointsRcvList = pointsRcvList;
    this.pointsTvId = pointsTvId;
    this.pointsTvName = pointsTvName;
    this.pointsTvRemainNum = pointsTvRemainNum;
    this.tvPayType = tvPayType;
    this.txtBuyVipNow = txtBuyVipNow;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the flag decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater, R.layout.activity_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityPointsBinding>inflateInternal(inflater, R.layout.activity_points, null, false, component);
  }

  public static ActivityPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_points.
    return (ActivityPointsBinding)bind(component, view, R.layout.activity_points);
  }
}
