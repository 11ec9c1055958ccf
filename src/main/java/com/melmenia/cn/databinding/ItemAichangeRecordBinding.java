/*
 * Declares the typed views of the item_aichange_record layout, including a DonutProgress and the
 * root RelativeLayout as rlRoot. It also provides static helpers that inflate that layout or bind
 * an existing tree. Overloads without a component pass DataBindingUtil's default one, and each
 * path ends in inflateInternal or the base bind with this layout id.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;
import com.melmenia.cn.widget.DonutProgress;

public abstract class ItemAichangeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final LinearLayout llyBg;

  @NonNull
  public final LinearLayout llyProgress;

  @NonNull
  public final DonutProgress progressBar;

  /**
   * Holds the root view itself, so a subclass needs no separate private root field.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The three ImageView parameters in a row (delete, iv, ivFail) take views by position, so
   * passing them in another order compiles but binds the wrong images.
   */
  protected ItemAichangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView iv, ImageView ivFail, LinearLayout llyBg,
      LinearLayout llyProgress, DonutProgress progressBar, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.iv = iv;
    this.ivFail = ivFail;
    this.llyBg = llyBg;
    this.llyProgress = llyProgress;
    this.progressBar = progressBar;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ItemAichangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAichangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAichangeRecordBinding>inflateInternal(inflater, R.layout.item_aichange_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAichangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAichangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached and its root's
    // layout_ attributes are not applied.
    return ViewDataBinding.<ItemAichangeRecordBinding>inflateInternal(inflater, R.layout.item_aichange_record, null, false, component);
  }

  public static ItemAichangeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAichangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAichangeRecordBinding)bind(component, view, R.layout.item_aichange_record);
  }
}
