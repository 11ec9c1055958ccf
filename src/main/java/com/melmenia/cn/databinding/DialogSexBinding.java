/*
 * Typed access to the twelve views of the dialog_sex layout: two ConstraintLayouts, six
 * CheckBoxes, one ImageView and three TextViews, named in matching Man and Woman sets. Static
 * factories either inflate the layout or wrap a view already inflated from it, and a generated
 * subclass supplies the views.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public abstract class DialogSexBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor. Each pair of names ending in Man and Woman
   * has the same type, so the compiler cannot catch two of them being swapped.
   */
  @NonNull
  public final ConstraintLayout cardViewMan;

  @NonNull
  public final ConstraintLayout cardViewWoman;

  @NonNull
  public final CheckBox checkboxIconMan;

  @NonNull
  public final CheckBox checkboxIconWoman;

  @NonNull
  public final CheckBox checkboxMan;

  @NonNull
  public final CheckBox checkboxManBg;

  @NonNull
  public final CheckBox checkboxWoman;

  @NonNull
  public final CheckBox checkboxWomanBg;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMan;

  @NonNull
  public final TextView txtWoman;

  /**
   * The twelve views arrive in this order from the subclass, which picks them from mapped slots,
   * for example slot 2 for cardViewMan and slot 7 for cardViewWoman. This order must stay in step
   * with that call.
   */
  protected DialogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardViewMan, ConstraintLayout cardViewWoman, CheckBox checkboxIconMan,
      CheckBox checkboxIconWoman, CheckBox checkboxMan, CheckBox checkboxManBg,
      CheckBox checkboxWoman, CheckBox checkboxWomanBg, ImageView iconClose, TextView txtConfirm,
      TextView txtMan, TextView txtWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMan = cardViewMan;
    this.cardViewWoman = cardViewWoman;
    this.checkboxIconMan = checkboxIconMan;
    this.checkboxIconWoman = checkboxIconWoman;
    this.checkboxMan = checkboxMan;
    this.checkboxManBg = checkboxManBg;
    this.checkboxWoman = checkboxWoman;
    this.checkboxWomanBg = checkboxWomanBg;
    this.iconClose = iconClose;
    this.txtConfirm = txtConfirm;
    this.txtMan = txtMan;
    this.txtWoman = txtWoman;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and forwards to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSexBinding>inflateInternal(inflater, R.layout.dialog_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent: the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<DialogSexBinding>inflateInternal(inflater, R.layout.dialog_sex, null, false, component);
  }

  public static DialogSexBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_sex, for instance one set as a dialog's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSexBinding)bind(component, view, R.layout.dialog_sex);
  }
}
