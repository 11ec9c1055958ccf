/*
 * Gives typed access to seven views of R.layout.fragment_aichangelevel: an ImageView, a
 * LinearLayout, a RecyclerView, three TextViews and a plain View. The static inflate overloads and
 * bind all resolve to ViewDataBinding with that layout id. FragmentAichangelevelBindingImpl fills
 * the fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class FragmentAichangelevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  /**
   * Typed as plain View, so any view class with the id viewbg fits.
   */
  @NonNull
  public final View viewbg;

  /**
   * Parameter order is by field name. The three TextViews share a type, so swapping their
   * arguments compiles yet binds the wrong label to each field.
   */
  protected FragmentAichangelevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUp, LinearLayout llDataNull, RecyclerView recycleView, TextView tvType1,
      TextView tvType2, TextView tvType3, View viewbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUp = ivUp;
    this.llDataNull = llDataNull;
    this.recycleView = recycleView;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.viewbg = viewbg;
  }

  @NonNull
  public static FragmentAichangelevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAichangelevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentAichangelevelBinding>inflateInternal(inflater, R.layout.fragment_aichangelevel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAichangelevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAichangelevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAichangelevelBinding>inflateInternal(inflater, R.layout.fragment_aichangelevel, null, false, component);
  }

  public static FragmentAichangelevelBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_aichangelevel, because the lookup uses its
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAichangelevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class.
    return (FragmentAichangelevelBinding)bind(component, view, R.layout.fragment_aichangelevel);
  }
}
