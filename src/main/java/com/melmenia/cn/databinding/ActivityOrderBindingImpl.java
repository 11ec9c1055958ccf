/*
 * Binds activity_order by walking the inflated tree once and filling a 25-slot array: the root
 * LinearLayout in slot 0 and 24 children with ids in slots 1 to 24. The private constructor casts
 * each slot to a concrete widget type and passes the views to the superclass constructor in its
 * parameter order. The types include CheckBox, NestedScrollView, RecyclerView and ShapeTextView.
 * Afterward it clears the root tag, registers the binding on the root and marks it dirty. No
 * variables or observed fields exist, so rebinding only sets and clears one dirty bit.
 */
package com.melmenia.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay in step with the indices the private constructor reads; a
        // mismatch hands a field the wrong view or throws ClassCastException on the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.ll_rights, 5);
        sViewsWithIds.put(R.id.layoutPrivilege, 6);
        sViewsWithIds.put(R.id.order_ll_equity_details, 7);
        sViewsWithIds.put(R.id.layoutLine1, 8);
        sViewsWithIds.put(R.id.layoutLine3, 9);
        sViewsWithIds.put(R.id.layoutLine4, 10);
        sViewsWithIds.put(R.id.layoutLine5, 11);
        sViewsWithIds.put(R.id.layoutLine6, 12);
        sViewsWithIds.put(R.id.layoutLine7, 13);
        sViewsWithIds.put(R.id.layoutPayType, 14);
        sViewsWithIds.put(R.id.iv_pay_type, 15);
        sViewsWithIds.put(R.id.tv_pay_type, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
        sViewsWithIds.put(R.id.layoutUserAgree, 18);
        sViewsWithIds.put(R.id.checkboxMembershipAgreement, 19);
        sViewsWithIds.put(R.id.tv_read, 20);
        sViewsWithIds.put(R.id.rl_agreement_check, 21);
        sViewsWithIds.put(R.id.agreement_check, 22);
        sViewsWithIds.put(R.id.txtBuyVipNow, 23);
        sViewsWithIds.put(R.id.tv_bottom_tip, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for the root plus one for each of the 24 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order does not follow the slot order. The two CheckBoxes come first, slot
        // 22 (agreement_check) then slot 19 (checkboxMembershipAgreement), and slot 23
        // (txtBuyVipNow) is passed last as a ShapeTextView.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines. Setting it under the lock and then
                // calling requestRebind makes hasPendingBindings true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value; no variable fields exist here to
        // receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
