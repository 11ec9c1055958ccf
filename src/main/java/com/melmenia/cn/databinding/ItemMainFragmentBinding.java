/*
 * Typed handle for the item_main_fragment layout, holding final references to eight of its views.
 * Static factories either inflate the layout or bind an already inflated view of it. Each factory
 * ends in a ViewDataBinding helper that creates the concrete subclass, which fills these fields
 * through the protected constructor. The overloads without a component pass the default one kept
 * by DataBindingUtil.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmenia.cn.R;

public abstract class ItemMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass its
   * views in this sequence. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected ItemMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView iv, ImageView iv1, RelativeLayout rlRoot, TextView tv1, TextView tv2,
      TextView tv3, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.iv1 = iv1;
    this.rlRoot = rlRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component registered with DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for the new tree.
    return ViewDataBinding.<ItemMainFragmentBinding>inflateInternal(inflater, R.layout.item_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's own layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached tree that the caller adds to a
    // container itself.
    return ViewDataBinding.<ItemMainFragmentBinding>inflateInternal(inflater, R.layout.item_main_fragment, null, false, component);
  }

  public static ItemMainFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_main_fragment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id, which decides which binding class is created for the view.
    return (ItemMainFragmentBinding)bind(component, view, R.layout.item_main_fragment);
  }
}
