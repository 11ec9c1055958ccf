/*
 * Concrete binding for fragment_score. At construction it walks the inflated view tree once and
 * collects the root plus 23 id-bearing views into an array. It then casts each slot to the type
 * the abstract parent expects and marks the binding dirty. The layout has no variables or observed
 * fields, so setVariable and onFieldChange have nothing to act on, and executeBindings only clears
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class FragmentScoreBindingImpl extends FragmentScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so these run from 1 to 23. For example, R.id.blurOverlay maps to 19, and
        // bindings[19] is later cast to ImageView and stored as blurOverlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.rl_record_title, 2);
        sViewsWithIds.put(R.id.iv_no_test, 3);
        sViewsWithIds.put(R.id.tv_test, 4);
        sViewsWithIds.put(R.id.ll_record, 5);
        sViewsWithIds.put(R.id.rl_record, 6);
        sViewsWithIds.put(R.id.rl_score, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_features_score, 9);
        sViewsWithIds.put(R.id.tv_temperament_score, 10);
        sViewsWithIds.put(R.id.tv_skin_score, 11);
        sViewsWithIds.put(R.id.tv_test_again, 12);
        sViewsWithIds.put(R.id.iv_pic, 13);
        sViewsWithIds.put(R.id.tv_animal, 14);
        sViewsWithIds.put(R.id.cv_advice, 15);
        sViewsWithIds.put(R.id.rv_advice, 16);
        sViewsWithIds.put(R.id.rv_static_advice, 17);
        sViewsWithIds.put(R.id.rl_lock, 18);
        sViewsWithIds.put(R.id.blurOverlay, 19);
        sViewsWithIds.put(R.id.rl_top, 20);
        sViewsWithIds.put(R.id.iv_mine, 21);
        sViewsWithIds.put(R.id.iv_vip, 22);
        sViewsWithIds.put(R.id.ll_lock, 23);
    }

    public FragmentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: 23 mapped ids plus the root in slot 0. A new entry in
        // sViewsWithIds needs this count raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Arguments follow the parent
        // constructor's order, not slot order; bindings[0], the root, becomes clRoot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.melmenia.cn.view.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            );
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // view so it can be found from that view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. This overwrites the all-ones initial value of
        // mDirtyFlags, which Java assigns before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving;
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending: 1 right after construction, 0 once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only resets the flag, because no view has a bound expression to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
