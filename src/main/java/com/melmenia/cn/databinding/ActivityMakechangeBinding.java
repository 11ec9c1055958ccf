/*
 * Gives typed access to the activity_makechange layout: three ImageViews, a RecyclerView and three
 * TextViews, each held in a final public field. A subclass constructor receives these views
 * already found in the inflated tree and passes them here. The static inflate and bind overloads
 * reach that subclass through the base class using the layout id, and the overloads without a
 * component use the default binding component.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class ActivityMakechangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvItemtile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field-name order, so callers must pass views by position in
   * that order, not in the order of their mapped slots.
   */
  protected ActivityMakechangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivAdd, ImageView ivPhoto, RecyclerView recycleView,
      TextView tvCreate, TextView tvItemtile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.ivPhoto = ivPhoto;
    this.recycleView = recycleView;
    this.tvCreate = tvCreate;
    this.tvItemtile = tvItemtile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMakechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakechangeBinding>inflateInternal(inflater, R.layout.activity_makechange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, leaving the inflated root detached for the caller
    // to place.
    return ViewDataBinding.<ActivityMakechangeBinding>inflateInternal(inflater, R.layout.activity_makechange, null, false, component);
  }

  public static ActivityMakechangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakechangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_makechange.
    return (ActivityMakechangeBinding)bind(component, view, R.layout.activity_makechange);
  }
}
