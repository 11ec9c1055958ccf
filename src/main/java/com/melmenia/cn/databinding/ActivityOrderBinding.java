/*
 * Holds typed references to the views of the activity_order layout, including two check boxes, the
 * pay-type row, a RecyclerView and the buy button. Static inflate methods build the tree from that
 * layout and return the binding, while bind methods wrap a tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.activity_order. Every view field is
 * final and assigned once in the constructor.
 */
package com.melmenia.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.melmenia.cn.R;

/**
 * Abstract; a concrete subclass passes the views to the protected constructor, and callers obtain
 * instances only through inflate or bind.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * agreementCheck and checkboxMembershipAgreement are distinct CheckBox views, so each keeps its
   * own checked state and listener.
   */
  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final CheckBox checkboxMembershipAgreement;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout layoutLine1;

  @NonNull
  public final LinearLayout layoutLine3;

  @NonNull
  public final LinearLayout layoutLine4;

  @NonNull
  public final LinearLayout layoutLine5;

  @NonNull
  public final LinearLayout layoutLine6;

  @NonNull
  public final LinearLayout layoutLine7;

  @NonNull
  public final RelativeLayout layoutPayType;

  @NonNull
  public final LinearLayout layoutPrivilege;

  @NonNull
  public final LinearLayout layoutUserAgree;

  @NonNull
  public final LinearLayout llRights;

  @NonNull
  public final LinearLayout orderLlEquityDetails;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout rlAgreementCheck;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView txtBuyVipNow;

  /**
   * Assigns each view argument to the field of the same name; many arguments share a type, such as
   * the six LinearLayout rows, so their order must match the fields exactly or a field will hold
   * the wrong view.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheck, CheckBox checkboxMembershipAgreement, ImageView imgBack,
      ImageView ivArrow, ImageView ivPayType, LinearLayout layoutLine1, LinearLayout layoutLine3,
      LinearLayout layoutLine4, LinearLayout layoutLine5, LinearLayout layoutLine6,
      LinearLayout layoutLine7, RelativeLayout layoutPayType, LinearLayout layoutPrivilege,
      LinearLayout layoutUserAgree, LinearLayout llRights, LinearLayout orderLlEquityDetails,
      RecyclerView recycleView, LinearLayout rlAgreementCheck, NestedScrollView scrollView,
      TextView tvBottomTip, TextView tvPayType, TextView tvRead, TextView tvTip,
      ShapeTextView txtBuyVipNow) {
    // Runs before the field assignments, as Java requires, passing the component, root and local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheck = agreementCheck;
    this.checkboxMembershipAgreement = checkboxMembershipAgreement;
    this.imgBack = imgBack;
    this.ivArrow = ivArrow;
    this.ivPayType = ivPayType;
    this.layoutLine1 = layoutLine1;
    this.layoutLine3 = layoutLine3;
    this.layoutLine4 = layoutLine4;
    this.layoutLine5 = layoutLine5;
    this.layoutLine6 = layoutLine6;
    this.layoutLine7 = layoutLine7;
    this.layoutPayType = layoutPayType;
    this.layoutPrivilege = layoutPrivilege;
    this.layoutUserAgree = layoutUserAgree;
    this.llRights = llRights;
    this.orderLlEquityDetails = orderLlEquityDetails;
    this.recycleView = recycleView;
    this.rlAgreementCheck = rlAgreementCheck;
    this.scrollView = scrollView;
    this.tvBottomTip = tvBottomTip;
    this.tvPayType = tvPayType;
    this.tvRead = tvRead;
    this.tvTip = tvTip;
    this.txtBuyVipNow = txtBuyVipNow;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order through inflateInternal and returns the binding cast to
    // this class.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false reach inflateInternal through the
   * component overload.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order, using the default component.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to this binding type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
