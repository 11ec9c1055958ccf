/*
 * Binds activity_myphotodetail with one walk over the inflated tree that fills a ten-slot array:
 * the root RelativeLayout in slot 0 and nine children with ids in slots 1 to 9. The private
 * constructor casts each slot to its view type and hands the views to the parent in its parameter
 * order. It then clears the root tag, registers the binding on the root and marks it dirty. With
 * no variables or observed fields, the rebind methods only set, test and clear one dirty bit.
 */
package com.melmenia.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class ActivityMyphotodetailBindingImpl extends ActivityMyphotodetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor reads; rl_yessave, for example, lands
        // in slot 1 and becomes rlYessave.
        sViewsWithIds.put(R.id.rl_yessave, 1);
        sViewsWithIds.put(R.id.yesimageView, 2);
        sViewsWithIds.put(R.id.yseViewshuiying, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.iv_del, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.Viewshuiying, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.iv_save, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyphotodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyphotodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: Viewshuiying comes first from slot
        // 7, then imageView from slot 6, and so on down to yseViewshuiying from slot 3.
        super(bindingComponent, root, 0
            , (com.melmenia.cn.widget.RatioImageView) bindings[7]
            , (com.melmenia.cn.widget.RatioImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.melmenia.cn.widget.RatioImageView) bindings[2]
            , (com.melmenia.cn.widget.RatioImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so it sees their latest value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
