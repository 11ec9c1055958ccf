/*
 * Holds a typed reference to the single identified view of the fragment_item_daliy_horoscope
 * layout, a RecyclerView. The inflate methods build the tree from that layout resource, and the
 * bind methods wrap one that is already inflated. Either way, a subclass passes the view to the
 * protected constructor, which keeps it in a final field.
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

public abstract class FragmentItemDaliyHoroscopeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerWeek;

  protected FragmentItemDaliyHoroscopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerWeek = recyclerWeek;
  }

  @NonNull
  public static FragmentItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemDaliyHoroscopeBinding>inflateInternal(inflater, R.layout.fragment_item_daliy_horoscope, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemDaliyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and its top view
    // gets no layout parameters from the XML.
    return ViewDataBinding.<FragmentItemDaliyHoroscopeBinding>inflateInternal(inflater, R.layout.fragment_item_daliy_horoscope, null, false, component);
  }

  public static FragmentItemDaliyHoroscopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemDaliyHoroscopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, and the result
    // is cast to this type.
    return (FragmentItemDaliyHoroscopeBinding)bind(component, view, R.layout.fragment_item_daliy_horoscope);
  }
}
