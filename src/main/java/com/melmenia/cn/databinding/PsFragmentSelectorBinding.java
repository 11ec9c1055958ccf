/*
 * Typed view holder for R.layout.ps_fragment_selector with four public final views: imgSearchBack,
 * rvExample, tvConfirm and tvPreview, each set once by the constructor. Every static inflate or
 * bind method uses that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.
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

public abstract class PsFragmentSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearchBack;

  @NonNull
  public final RecyclerView rvExample;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreview;

  protected PsFragmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearchBack, RecyclerView rvExample, TextView tvConfirm, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearchBack = imgSearchBack;
    this.rvExample = rvExample;
    this.tvConfirm = tvConfirm;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PsFragmentSelectorBinding>inflateInternal(inflater, R.layout.ps_fragment_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PsFragmentSelectorBinding>inflateInternal(inflater, R.layout.ps_fragment_selector, null, false, component);
  }

  public static PsFragmentSelectorBinding bind(@NonNull View view) {
    // For a view already inflated from ps_fragment_selector. The deprecated overload casts
    // whatever ViewDataBinding.bind returns for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PsFragmentSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (PsFragmentSelectorBinding)bind(component, view, R.layout.ps_fragment_selector);
  }
}
