/*
 * Exposes typed references to the eight views of item_analysis_records: a picture, two
 * ShapeTextView actions and five plain text views. It gives static factories that either inflate
 * the layout or wrap a view already inflated from it. Overloads without a component argument
 * substitute DataBindingUtil's default component and forward to the @Deprecated variant, which
 * hands the layout id to ViewDataBinding to create the concrete binding. The protected constructor
 * stores the views found by that subclass; nothing here sets their content, so callers fill them
 * in directly.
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

import com.hjq.shape.view.ShapeTextView;
import com.melmenia.cn.R;

public abstract class ItemAnalysisRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSkin;

  @NonNull
  public final TextView txtTime;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass the
   * views in exactly this order. Swapping two of the same-typed text views would still compile but
   * point the fields at the wrong views.
   */
  protected ItemAnalysisRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, ShapeTextView tvDelete, ShapeTextView tvReport, TextView txtFace,
      TextView txtQuality, TextView txtScore, TextView txtSkin, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
    this.txtFace = txtFace;
    this.txtQuality = txtQuality;
    this.txtScore = txtScore;
    this.txtSkin = txtSkin;
    this.txtTime = txtTime;
  }

  @NonNull
  public static ItemAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalysisRecordsBinding>inflateInternal(inflater, R.layout.item_analysis_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.<ItemAnalysisRecordsBinding>inflateInternal(inflater, R.layout.item_analysis_records, null, false, component);
  }

  public static ItemAnalysisRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalysisRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnalysisRecordsBinding)bind(component, view, R.layout.item_analysis_records);
  }
}
