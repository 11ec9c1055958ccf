/*
 * Gives typed access to the single RecyclerView of R.layout.fragment_itemphotopose. The static
 * inflate and bind methods pass that layout id to ViewDataBinding.
 * FragmentItemphotoposeBindingImpl supplies the view through the protected constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmenia.cn.R;

public abstract class FragmentItemphotoposeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Stores the RecyclerView after the base constructor has taken the component, root and
   * observed-field count (0 from the subclass).
   */
  protected FragmentItemphotoposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentItemphotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and keeps root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemphotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this class.
    return ViewDataBinding.<FragmentItemphotoposeBinding>inflateInternal(inflater, R.layout.fragment_itemphotopose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemphotoposeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemphotoposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because it is inflated with a null root, the root's layout params are not resolved.
    return ViewDataBinding.<FragmentItemphotoposeBinding>inflateInternal(inflater, R.layout.fragment_itemphotopose, null, false, component);
  }

  public static FragmentItemphotoposeBinding bind(@NonNull View view) {
    // view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemphotoposeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ensures the cast holds.
    return (FragmentItemphotoposeBinding)bind(component, view, R.layout.fragment_itemphotopose);
  }
}
