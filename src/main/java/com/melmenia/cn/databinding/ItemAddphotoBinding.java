/*
 * Gives typed access to the four views of the item_addphoto layout: the RelativeLayout root, a
 * MyLinearLayout, a RatioImageView and an ImageView. Static factories produce the binding either
 * by inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to those that take one. Those
 * pass R.layout.item_addphoto to ViewDataBinding.inflateInternal or to the base class bind.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;
import com.melmenia.cn.widget.MyLinearLayout;
import com.melmenia.cn.widget.RatioImageView;

public abstract class ItemAddphotoBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView iv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final MyLinearLayout llyBg;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The subclass passes each view already cast; rlRoot is the layout's root, which is bound like
   * any other view here.
   */
  protected ItemAddphotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView iv, ImageView ivDel, MyLinearLayout llyBg, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivDel = ivDel;
    this.llyBg = llyBg;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, the usual choice when a list
    // adapter later adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddphotoBinding>inflateInternal(inflater, R.layout.item_addphoto, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row is returned detached.
    return ViewDataBinding.<ItemAddphotoBinding>inflateInternal(inflater, R.layout.item_addphoto, null, false, component);
  }

  public static ItemAddphotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddphotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_addphoto.
    return (ItemAddphotoBinding)bind(component, view, R.layout.item_addphoto);
  }
}
