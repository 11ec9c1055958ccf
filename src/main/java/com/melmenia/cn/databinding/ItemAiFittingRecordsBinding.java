/*
 * Declares the typed views of the item_ai_fitting_records layout, among them a RealtimeBlurView
 * and a MyCircleProgressView, and the static ways to obtain them. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload wraps an existing tree. The
 * overloads without a component fill in DataBindingUtil's default component. A concrete subclass
 * assigns every field through the protected constructor.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.melmenia.cn.R;
import com.melmenia.cn.widget.circle_progress.MyCircleProgressView;

public abstract class ItemAiFittingRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemIvDelete;

  @NonNull
  public final LinearLayout itemLlContent;

  @NonNull
  public final LinearLayout itemLlInProgress;

  @NonNull
  public final TextView itemTvCreateTime;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final MyCircleProgressView progressView;

  /**
   * Parameters follow field order, so a subclass must pass views in this sequence. Swapping two
   * views of the same type, such as itemIv and itemIvDelete, would still compile but bind the
   * wrong widget.
   */
  protected ItemAiFittingRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, ImageView itemIv, ImageView itemIvDelete,
      LinearLayout itemLlContent, LinearLayout itemLlInProgress, TextView itemTvCreateTime,
      TextView itemTvStatus, MyCircleProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.itemIv = itemIv;
    this.itemIvDelete = itemIvDelete;
    this.itemLlContent = itemLlContent;
    this.itemLlInProgress = itemLlInProgress;
    this.itemTvCreateTime = itemTvCreateTime;
    this.itemTvStatus = itemTvStatus;
    this.progressView = progressView;
  }

  @NonNull
  public static ItemAiFittingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiFittingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiFittingRecordsBinding>inflateInternal(inflater, R.layout.item_ai_fitting_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiFittingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiFittingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiFittingRecordsBinding>inflateInternal(inflater, R.layout.item_ai_fitting_records, null, false, component);
  }

  public static ItemAiFittingRecordsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from item_ai_fitting_records; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiFittingRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiFittingRecordsBinding)bind(component, view, R.layout.item_ai_fitting_records);
  }
}
