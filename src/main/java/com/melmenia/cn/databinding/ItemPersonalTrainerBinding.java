/*
 * Typed handle for the item_personal_trainer layout, exposing a single title text view. Static
 * factories either inflate the layout, with or without a parent, or bind a view already inflated
 * from it. Each path reaches a ViewDataBinding helper that creates the concrete subclass, which
 * sets the field through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ItemPersonalTrainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the title view is the
   * only view argument.
   */
  protected ItemPersonalTrainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component held by DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_trainer under root, attaching only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<ItemPersonalTrainerBinding>inflateInternal(inflater, R.layout.item_personal_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is built standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ItemPersonalTrainerBinding>inflateInternal(inflater, R.layout.item_personal_trainer, null, false, component);
  }

  public static ItemPersonalTrainerBinding bind(@NonNull View view) {
    // Binds an existing view from item_personal_trainer rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalTrainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast to this type holds.
    return (ItemPersonalTrainerBinding)bind(component, view, R.layout.item_personal_trainer);
  }
}
