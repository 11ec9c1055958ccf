/*
 * Concrete binding for the score fragment layout. A static table maps each of eighteen view ids to
 * a slot, and mapBindings fills a 19-slot array from the inflated root. The private constructor
 * then casts each slot to the field type the parent class expects and keeps the root FrameLayout
 * privately. One dirty bit tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, all while holding the instance lock.
 */
package com.melmenia.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class NewFragmentScoreBindingImpl extends NewFragmentScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which index the private constructor reads for each view. Slot
        // 0 is reserved for the root, so the ids start at 1.
        sViewsWithIds.put(R.id.nested_record, 1);
        sViewsWithIds.put(R.id.iv_mine, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_features_score, 6);
        sViewsWithIds.put(R.id.tv_temperament_score, 7);
        sViewsWithIds.put(R.id.tv_skin_score, 8);
        sViewsWithIds.put(R.id.tv_animal, 9);
        sViewsWithIds.put(R.id.rl_record, 10);
        sViewsWithIds.put(R.id.rl_record_title, 11);
        sViewsWithIds.put(R.id.cv_advice, 12);
        sViewsWithIds.put(R.id.rv_advice, 13);
        sViewsWithIds.put(R.id.rv_static_advice, 14);
        sViewsWithIds.put(R.id.tv_test, 15);
        sViewsWithIds.put(R.id.tv_test_again, 16);
        sViewsWithIds.put(R.id.blurView, 17);
        sViewsWithIds.put(R.id.ll_lock, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NewFragmentScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root plus the 18 ids above. This overload exists so the array is
        // built before super(), which must come first in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewFragmentScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not the slot order; for example, blurView is
        // registered as slot 17 and is read from bindings[17]. If a view of another type sits at
        // one of these ids, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.melmenia.cn.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view; setRootTag then stores this
        // binding on the root.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
