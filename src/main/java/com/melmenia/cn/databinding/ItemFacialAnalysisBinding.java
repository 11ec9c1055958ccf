/*
 * Gives typed access to four views of item_facial_analysis, an image and three text views. It also
 * provides static factories that inflate the layout or attach to a view already inflated from it.
 * The component-free overloads fill in DataBindingUtil's default component and forward to their
 * @Deprecated counterparts. Those counterparts pass the layout id to ViewDataBinding so that it
 * builds the concrete subclass, which finds the views and hands them to the protected constructor.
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

public abstract class ItemFacialAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProgress;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTitle;

  /**
   * ItemFacialAnalysisBindingImpl calls this with slots 3, 4, 2 and 1 of its mapped array, which
   * matches the alphabetical parameter order here.
   */
  protected ItemFacialAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProgress, TextView txtDes, TextView txtScore, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProgress = imageViewProgress;
    this.txtDes = txtDes;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFacialAnalysisBinding>inflateInternal(inflater, R.layout.item_facial_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemFacialAnalysisBinding>inflateInternal(inflater, R.layout.item_facial_analysis, null, false, component);
  }

  public static ItemFacialAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFacialAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFacialAnalysisBinding)bind(component, view, R.layout.item_facial_analysis);
  }
}
