/*
 * Declares the two views of the item_aichangepoptype layout, the root RelativeLayout rlRoot and
 * the TextView tvTypename, and the static helpers that inflate that layout or bind an existing
 * tree. The overloads without a component supply DataBindingUtil's default, and all paths use the
 * one layout id.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemAichangepoptypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTypename;

  /**
   * Both fields are final and set once here from views the subclass has already cast.
   */
  protected ItemAichangepoptypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvTypename = tvTypename;
  }

  @NonNull
  public static ItemAichangepoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAichangepoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAichangepoptypeBinding>inflateInternal(inflater, R.layout.item_aichangepoptype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAichangepoptypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAichangepoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAichangepoptypeBinding>inflateInternal(inflater, R.layout.item_aichangepoptype, null, false, component);
  }

  public static ItemAichangepoptypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAichangepoptypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so view must be the root of a tree from
    // item_aichangepoptype.
    return (ItemAichangepoptypeBinding)bind(component, view, R.layout.item_aichangepoptype);
  }
}
