/*
 * Binds the edit data layout to eleven public view fields: an ImageView, four LinearLayouts and
 * six TextViews. The static inflate overloads create R.layout.activity_editdata, while bind wraps
 * a tree already inflated from it; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which reach ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class ActivityEditdataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llyBirthday;

  @NonNull
  public final LinearLayout llyCurrentResidence;

  @NonNull
  public final LinearLayout llyPlaceOfBirth;

  @NonNull
  public final LinearLayout llySex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCurrentResidence;

  @NonNull
  public final TextView tvPlaceOfBirth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  /**
   * Takes each view as an argument so the subclass can map them by ID; all eleven are final once
   * set.
   */
  protected ActivityEditdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llyBirthday, LinearLayout llyCurrentResidence,
      LinearLayout llyPlaceOfBirth, LinearLayout llySex, TextView tvBirthday,
      TextView tvConstellation, TextView tvCurrentResidence, TextView tvPlaceOfBirth,
      TextView tvSave, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llyBirthday = llyBirthday;
    this.llyCurrentResidence = llyCurrentResidence;
    this.llyPlaceOfBirth = llyPlaceOfBirth;
    this.llySex = llySex;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvCurrentResidence = tvCurrentResidence;
    this.tvPlaceOfBirth = tvPlaceOfBirth;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityEditdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the inflated tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the data binding library creates for R.layout.activity_editdata.
    return ViewDataBinding.<ActivityEditdataBinding>inflateInternal(inflater, R.layout.activity_editdata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root comes back without a parent.
    return ViewDataBinding.<ActivityEditdataBinding>inflateInternal(inflater, R.layout.activity_editdata, null, false, component);
  }

  public static ActivityEditdataBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditdataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_editdata.
    return (ActivityEditdataBinding)bind(component, view, R.layout.activity_editdata);
  }
}
