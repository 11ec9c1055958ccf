/*
 * Exposes the new body type layout as a binding with seven public view fields: two ImageViews, two
 * RelativeLayouts, two RecyclerViews and a TextView. Callers either inflate
 * R.layout.activity_body_type_new through the static inflate overloads or wrap an existing view
 * with bind; both paths go through ViewDataBinding and use the default DataBindingComponent unless
 * a component is passed.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class ActivityBodyTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView txtDetection;

  /**
   * Fields are assigned once here and are final; the subclass decides which mapped view goes to
   * which parameter.
   */
  protected ActivityBodyTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivMain, RecyclerView recycleView, RelativeLayout rlFemale,
      RelativeLayout rlMale, RecyclerView rvPhoto, TextView txtDetection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivMain = ivMain;
    this.recycleView = recycleView;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rvPhoto = rvPhoto;
    this.txtDetection = txtDetection;
  }

  @NonNull
  public static ActivityBodyTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, giving it DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyTypeNewBinding>inflateInternal(inflater, R.layout.activity_body_type_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBodyTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and its layout attributes are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityBodyTypeNewBinding>inflateInternal(inflater, R.layout.activity_body_type_new, null, false, component);
  }

  public static ActivityBodyTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyTypeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from activity_body_type_new for the cast to hold.
    return (ActivityBodyTypeNewBinding)bind(component, view, R.layout.activity_body_type_new);
  }
}
