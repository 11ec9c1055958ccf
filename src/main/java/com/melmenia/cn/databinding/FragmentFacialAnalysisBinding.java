/*
 * Holds typed references to the four identified views of the fragment_facial_analysis layout: a
 * Banner, an ImageView and two TextViews. The inflate methods build the tree from that layout, and
 * the bind methods wrap one that is already inflated. Each path reaches a subclass that passes the
 * views to the protected constructor, which stores them in final fields.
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
import com.youth.banner.Banner;

public abstract class FragmentFacialAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final TextView txtDetection;

  @NonNull
  public final TextView txtToast;

  /**
   * Parameters are matched by position, so a subclass must pass views in this order. txtDetection
   * and txtToast share a type, so swapping them would compile yet store the wrong view.
   */
  protected FragmentFacialAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView iconVip, TextView txtDetection, TextView txtToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.iconVip = iconVip;
    this.txtDetection = txtDetection;
    this.txtToast = txtToast;
  }

  @NonNull
  public static FragmentFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_facial_analysis, adding the tree to root only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentFacialAnalysisBinding>inflateInternal(inflater, R.layout.fragment_facial_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacialAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and its top view gets no layout
    // parameters from the XML.
    return ViewDataBinding.<FragmentFacialAnalysisBinding>inflateInternal(inflater, R.layout.fragment_facial_analysis, null, false, component);
  }

  public static FragmentFacialAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacialAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the fragment_facial_analysis layout; the layout id selects
    // the binding class to build.
    return (FragmentFacialAnalysisBinding)bind(component, view, R.layout.fragment_facial_analysis);
  }
}
