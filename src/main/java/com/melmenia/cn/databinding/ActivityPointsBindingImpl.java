/*
 * Maps the inflated activity_points tree onto its eleven fields. The static table gives each view
 * id a slot from 1 to 11, and mapBindings fills a twelve-slot array with the root LinearLayout in
 * slot 0. The private constructor then casts and passes the slots in the superclass's parameter
 * order. With no variables bound, the dirty-flag methods only set, test and clear one bit, and the
 * constructor's invalidateAll leaves one bind pass pending.
 */
package com.melmenia.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class ActivityPointsBindingImpl extends ActivityPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are keys into the array mapBindings returns; the constructor below reads
        // the views back by the same numbers.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imageViewHead, 2);
        sViewsWithIds.put(R.id.points_tv_name, 3);
        sViewsWithIds.put(R.id.points_tv_id, 4);
        sViewsWithIds.put(R.id.points_tv_remainNum, 5);
        sViewsWithIds.put(R.id.points_ll_record, 6);
        sViewsWithIds.put(R.id.points_rcv_list, 7);
        sViewsWithIds.put(R.id.layoutPayType, 8);
        sViewsWithIds.put(R.id.iv_pay_type, 9);
        sViewsWithIds.put(R.id.tv_pay_type, 10);
        sViewsWithIds.put(R.id.txtBuyVipNow, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root slot plus eleven ids; a slot at or beyond this count would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextView slots 4, 3, 5 and 10 go to pointsTvId, pointsTvName, pointsTvRemainNum
        // and tvPayType purely by position, so a reordering here compiles yet puts text in the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No view updates exist, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
