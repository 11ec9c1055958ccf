/*
 * Typed handle for the item_order_product layout, exposing seven inner views; the layout root is
 * not among the fields. Static factories either inflate the layout or bind a view already built
 * from it. Each one reaches a ViewDataBinding helper that creates the concrete subclass, and that
 * subclass fills these fields through the protected constructor. The overloads without a component
 * pass DataBindingUtil's default component.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.melmenia.cn.R;

public abstract class ItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final ShapeTextView txtDetail;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceSymbol;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments follow the alphabetical order of the field names, not their order in the layout. The
   * subclass keeps the root view itself because there is no field for it here.
   */
  protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout layout, LinearLayout llSelect, TextView tvFree, ShapeTextView txtDetail,
      TextView txtPrice, TextView txtPriceSymbol, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llSelect = llSelect;
    this.tvFree = tvFree;
    this.txtDetail = txtDetail;
    this.txtPrice = txtPrice;
    this.txtPriceSymbol = txtPriceSymbol;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_order_product, attaches it to root only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached tree that the caller places into a parent.
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, null, false, component);
  }

  public static ItemOrderProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_order_product instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type, which is why the result can be downcast to this
    // class.
    return (ItemOrderProductBinding)bind(component, view, R.layout.item_order_product);
  }
}
