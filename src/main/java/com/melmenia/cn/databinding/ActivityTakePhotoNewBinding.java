/*
 * Declares the view fields of the activity_take_photo_new layout, a back ImageView and two
 * RelativeLayout areas, with static inflate and bind factories. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those hand
 * R.layout.activity_take_photo_new to ViewDataBinding, which builds the concrete binding.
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

public abstract class ActivityTakePhotoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlTakePhoto;

  /**
   * Fields are assigned once here from views the subclass cast out of its slot array; all three
   * are final and annotated non-null.
   */
  protected ActivityTakePhotoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlAlbum, RelativeLayout rlTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlAlbum = rlAlbum;
    this.rlTakePhoto = rlTakePhoto;
  }

  @NonNull
  public static ActivityTakePhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakePhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root as a child; with false, root only
    // supplies layout params for the root view.
    return ViewDataBinding.<ActivityTakePhotoNewBinding>inflateInternal(inflater, R.layout.activity_take_photo_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTakePhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityTakePhotoNewBinding>inflateInternal(inflater, R.layout.activity_take_photo_new, null, false, component);
  }

  public static ActivityTakePhotoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePhotoNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTakePhotoNewBinding)bind(component, view, R.layout.activity_take_photo_new);
  }
}
