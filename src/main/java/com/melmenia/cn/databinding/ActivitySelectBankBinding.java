/*
 * Declares the activity_select_bank binding type, with an ImageView and a RecyclerView field, and
 * the static ways to get one. inflate creates the tree from the layout, and bind adopts a view
 * inflated earlier. Overloads without a component use DataBindingUtil's default component.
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

/**
 * The class is abstract and its constructor is protected, so only a subclass can create instances;
 * inflate and bind return one.
 */
public abstract class ActivitySelectBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView selectBankListRcvView;

  /**
   * Views arrive already cast, and this class sets no adapter or listener on them.
   */
  protected ActivitySelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView selectBankListRcvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.selectBankListRcvView = selectBankListRcvView;
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the root is returned detached.
    return ViewDataBinding.<ActivitySelectBankBinding>inflateInternal(inflater, R.layout.activity_select_bank, null, false, component);
  }

  public static ActivitySelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_bank.
    return (ActivitySelectBankBinding)bind(component, view, R.layout.activity_select_bank);
  }
}
