/*
 * Holds typed references to the views of the activity_take_photo layout: a card, an image, the
 * photo row, text actions and the binding of an included title layout. Static inflate methods
 * build the tree from that layout, and bind methods wrap an existing tree, both through
 * ViewDataBinding with R.layout.activity_take_photo. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutPhoto;

  /**
   * Holds a nested LayoutTitleBinding rather than a view, so the title's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView txtAnalysis;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtOpenAlbum;

  @NonNull
  public final TextView txtTakePhoto;

  /**
   * Assigns each argument to the field of the same name, including the nested title binding, after
   * the base constructor has run.
   */
  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout layoutPhoto,
      LayoutTitleBinding layoutTitle, TextView txtAnalysis, TextView txtNum, TextView txtOpenAlbum,
      TextView txtTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.layoutPhoto = layoutPhoto;
    this.layoutTitle = layoutTitle;
    this.txtAnalysis = txtAnalysis;
    this.txtNum = txtNum;
    this.txtOpenAlbum = txtOpenAlbum;
    this.txtTakePhoto = txtTakePhoto;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_take_photo through inflateInternal; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds only when the layout id resolves to this binding type.
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
