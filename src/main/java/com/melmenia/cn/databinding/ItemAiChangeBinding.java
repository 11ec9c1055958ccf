/*
 * Exposes the LinearLayout header, the TextView title and the RecyclerView of the item_ai_change
 * layout, and offers static factories that build the binding. The binding is made either by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and forward to those that take one. Those pass
 * R.layout.item_ai_change to ViewDataBinding.inflateInternal or to the base class bind.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class ItemAiChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views the subclass resolves; the layout's root is not among them.
   */
  protected ItemAiChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyTop, RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyTop = llyTop;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAiChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiChangeBinding>inflateInternal(inflater, R.layout.item_ai_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the view comes back detached.
    return ViewDataBinding.<ItemAiChangeBinding>inflateInternal(inflater, R.layout.item_ai_change, null, false, component);
  }

  public static ItemAiChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the cast assumes a match.
    return (ItemAiChangeBinding)bind(component, view, R.layout.item_ai_change);
  }
}
