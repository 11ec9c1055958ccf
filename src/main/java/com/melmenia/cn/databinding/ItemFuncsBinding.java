/*
 * Gives typed access to the image view and text view of item_funcs, and offers static factories
 * that inflate that layout or bind a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to its @Deprecated counterpart. That
 * counterpart hands the layout id to ViewDataBinding to build the concrete subclass, which finds
 * the two views and passes them to the protected constructor.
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

import com.melmenia.cn.R;

public abstract class ItemFuncsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv1;

  protected ItemFuncsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.tv1 = tv1;
  }

  @NonNull
  public static ItemFuncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFuncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuncsBinding>inflateInternal(inflater, R.layout.item_funcs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFuncsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFuncsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view is returned detached and must be added by the
    // caller.
    return ViewDataBinding.<ItemFuncsBinding>inflateInternal(inflater, R.layout.item_funcs, null, false, component);
  }

  public static ItemFuncsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuncsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the data binding library produces for view with this layout id, cast to
    // this type.
    return (ItemFuncsBinding)bind(component, view, R.layout.item_funcs);
  }
}
