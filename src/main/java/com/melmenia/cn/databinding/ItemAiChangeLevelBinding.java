/*
 * Exposes a RatioImageView, the RelativeLayout root and a TextView from the item_ai_change_level
 * layout, plus static factories that inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default component and forward to those
 * that take one. Those pass R.layout.item_ai_change_level to ViewDataBinding.inflateInternal or to
 * the base class bind. A concrete subclass resolves the three views and hands them to the
 * protected constructor, which stores each in a final field.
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
import com.melmenia.cn.widget.RatioImageView;

public abstract class ItemAiChangeLevelBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView iv;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Stores the views in the order the subclass passes them: image, root layout, then title text.
   */
  protected ItemAiChangeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView iv, RelativeLayout rlRoot, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlRoot = rlRoot;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static ItemAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiChangeLevelBinding>inflateInternal(inflater, R.layout.item_ai_change_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiChangeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated view is returned detached.
    return ViewDataBinding.<ItemAiChangeLevelBinding>inflateInternal(inflater, R.layout.item_ai_change_level, null, false, component);
  }

  public static ItemAiChangeLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiChangeLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ai_change_level, whose id tells the base
    // class which binding to build.
    return (ItemAiChangeLevelBinding)bind(component, view, R.layout.item_ai_change_level);
  }
}
