/*
 * Wraps the dialog_photo layout with public final fields for a cancel image and two RelativeLayout
 * containers, plus static factories. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.dialog_photo, and the bind overloads attach a binding to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * finds the views and passes them through the protected constructor.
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

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  /**
   * Stores the cancel image and both containers as passed. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancel, RelativeLayout rlAlbum, RelativeLayout rlTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rlAlbum = rlAlbum;
    this.rlTakePhoto = rlTakePhoto;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; that component is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new view its layout parameters; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout parameters are dropped and the view comes back
    // detached.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_photo; the base result is cast to this type.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}
