/*
 * Binds the dialog_open_camera_or_album layout to typed fields for a cancel image and two text
 * views, and supplies static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id; the bind overloads wrap an already inflated
 * view. The overloads that lack a component parameter pass DataBindingUtil.getDefaultComponent().
 * A subclass finds the views and passes them through the protected constructor.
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

public abstract class DialogOpenCameraOrAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView txtOpenAlbum;

  @NonNull
  public final TextView txtOpenCamera;

  /**
   * Arguments are stored unchanged in the final fields, in the order imgCancel, txtOpenAlbum,
   * txtOpenCamera; a subclass must supply them in that order.
   */
  protected DialogOpenCameraOrAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCancel, TextView txtOpenAlbum, TextView txtOpenCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.txtOpenAlbum = txtOpenAlbum;
    this.txtOpenCamera = txtOpenCamera;
  }

  @NonNull
  public static DialogOpenCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the view is also added as root's child.
    return ViewDataBinding.<DialogOpenCameraOrAlbumBinding>inflateInternal(inflater, R.layout.dialog_open_camera_or_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenCameraOrAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent drops the root element's layout parameters and returns a detached view
    // that the caller must attach.
    return ViewDataBinding.<DialogOpenCameraOrAlbumBinding>inflateInternal(inflater, R.layout.dialog_open_camera_or_album, null, false, component);
  }

  public static DialogOpenCameraOrAlbumBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenCameraOrAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_open_camera_or_album; the base result is cast to this
    // type.
    return (DialogOpenCameraOrAlbumBinding)bind(component, view, R.layout.dialog_open_camera_or_album);
  }
}
