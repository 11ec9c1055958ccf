/*
 * Gives typed access to five views of R.layout.fragment_aichange: four LinearLayouts and a
 * RecyclerView. FragmentAichangeBindingImpl supplies them through the protected constructor. The
 * static inflate and bind methods are the entry points, and each resolves to ViewDataBinding with
 * this layout's id and, unless one is given, the default component.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class FragmentAichangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyAiChuanda;

  @NonNull
  public final LinearLayout llyAiZhuangrong;

  @NonNull
  public final LinearLayout llyAifaxing;

  @NonNull
  public final LinearLayout llyZishi;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Parameters are in field-name order. The subclass must pass the views in exactly this order,
   * since four share the LinearLayout type and a swap would still compile.
   */
  protected FragmentAichangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyAiChuanda, LinearLayout llyAiZhuangrong, LinearLayout llyAifaxing,
      LinearLayout llyZishi, RecyclerView recycleView) {
    // The base constructor receives the component, root and observed-field count before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.llyAiChuanda = llyAiChuanda;
    this.llyAiZhuangrong = llyAiZhuangrong;
    this.llyAifaxing = llyAifaxing;
    this.llyZishi = llyZishi;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentAichangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAichangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root.
    return ViewDataBinding.<FragmentAichangeBinding>inflateInternal(inflater, R.layout.fragment_aichange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAichangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which the @Nullable parameter allows to be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAichangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root is returned unattached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentAichangeBinding>inflateInternal(inflater, R.layout.fragment_aichange, null, false, component);
  }

  public static FragmentAichangeBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_aichange, because the lookup is by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAichangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this class; the layout id guarantees the cast holds.
    return (FragmentAichangeBinding)bind(component, view, R.layout.fragment_aichange);
  }
}
