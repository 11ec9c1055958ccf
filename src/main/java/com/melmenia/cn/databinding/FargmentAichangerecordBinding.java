/*
 * Typed access to the fargment_aichangerecord layout's LinearLayout llDataNull and RecyclerView
 * recycleView. Static factories either inflate the layout or wrap a view inflated from it.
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

public abstract class FargmentAichangerecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Both views come from the generated subclass, which passes slot 2 as llDataNull and slot 1 as
   * recycleView.
   */
  protected FargmentAichangerecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDataNull, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDataNull = llDataNull;
    this.recycleView = recycleView;
  }

  @NonNull
  public static FargmentAichangerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FargmentAichangerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation. With attachToRoot true the view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FargmentAichangerecordBinding>inflateInternal(inflater, R.layout.fargment_aichangerecord, root, attachToRoot, component);
  }

  @NonNull
  public static FargmentAichangerecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FargmentAichangerecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FargmentAichangerecordBinding>inflateInternal(inflater, R.layout.fargment_aichangerecord, null, false, component);
  }

  public static FargmentAichangerecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FargmentAichangerecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fargment_aichangerecord, since the lookup is keyed by that
    // layout.
    return (FargmentAichangerecordBinding)bind(component, view, R.layout.fargment_aichangerecord);
  }
}
