/*
 * Declares the binding type for activity_photo_require. Its two fields are a nested
 * LayoutTitleBinding for an included layout and a TextView. The static inflate overloads inflate
 * that layout and bind wraps an already inflated view; overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityPhotoRequireBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view; ActivityPhotoRequireBindingImpl also registers it as a
   * contained binding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView txtDetection;

  protected ActivityPhotoRequireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, TextView txtDetection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.txtDetection = txtDetection;
  }

  @NonNull
  public static ActivityPhotoRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflate paths end either here or in the two-argument variant below with the same layout id,
    // and the two differ only in parent and attach handling.
    return ViewDataBinding.<ActivityPhotoRequireBinding>inflateInternal(inflater, R.layout.activity_photo_require, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoRequireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the result is detached, and the caller must add its root to a view
    // tree.
    return ViewDataBinding.<ActivityPhotoRequireBinding>inflateInternal(inflater, R.layout.activity_photo_require, null, false, component);
  }

  public static ActivityPhotoRequireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoRequireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_photo_require.
    return (ActivityPhotoRequireBinding)bind(component, view, R.layout.activity_photo_require);
  }
}
