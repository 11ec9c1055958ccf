/*
 * Declares the typed view fields for the fragment_personal_trainer layout and the static entry
 * points that produce them. The inflate overloads create that layout through inflateInternal, and
 * the bind overloads wrap a view tree that already exists. The overloads without a component
 * argument just supply DataBindingUtil's default component. A concrete subclass fills every field
 * through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;
import com.youth.banner.Banner;

public abstract class FragmentPersonalTrainerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgLeft;

  @NonNull
  public final View bgRight;

  @NonNull
  public final LinearLayout layoutGenerateNow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView txtGenerateNow;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInspect;

  /**
   * Each view is set once into a final field. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentPersonalTrainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, View bgBottom, View bgLeft, View bgRight,
      LinearLayout layoutGenerateNow, LinearLayout llContent, LinearLayout llPic,
      RecyclerView recycleView, TextView txtGenerateNow, TextView txtInfo, TextView txtInspect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bgBottom = bgBottom;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.layoutGenerateNow = layoutGenerateNow;
    this.llContent = llContent;
    this.llPic = llPic;
    this.recycleView = recycleView;
    this.txtGenerateNow = txtGenerateNow;
    this.txtInfo = txtInfo;
    this.txtInspect = txtInspect;
  }

  @NonNull
  public static FragmentPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalTrainerBinding>inflateInternal(inflater, R.layout.fragment_personal_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes have no container to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalTrainerBinding>inflateInternal(inflater, R.layout.fragment_personal_trainer, null, false, component);
  }

  public static FragmentPersonalTrainerBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from fragment_personal_trainer; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalTrainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalTrainerBinding)bind(component, view, R.layout.fragment_personal_trainer);
  }
}
