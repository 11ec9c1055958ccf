/*
 * Connects an inflated layout with a ConstraintLayout root to its binding object. The constructor
 * collects the root and forty-two views found by id into a 43-slot array, then casts each slot to
 * its widget type as it passes it to the superclass. After that it clears the root tag, stores
 * itself on the root and requests a first binding pass. The layout has no variables or observed
 * fields, so a binding pass only resets mDirtyFlags. invalidateAll sets that word,
 * hasPendingBindings reads it and executeBindings clears it, each while holding the instance lock.
 */
package com.melmenia.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class ActivityFacialAnalysisBindingImpl extends ActivityFacialAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its array slot, from 1 to 42, with slot 0 kept for the root. For
        // example, R.id.scrollView goes to bindings[1] and R.id.ll_plan to bindings[42].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.rl_score, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_faceScoreBeyondPercentage, 7);
        sViewsWithIds.put(R.id.tv_features_score, 8);
        sViewsWithIds.put(R.id.tv_temperament_score, 9);
        sViewsWithIds.put(R.id.tv_skin_score, 10);
        sViewsWithIds.put(R.id.tv_animal, 11);
        sViewsWithIds.put(R.id.tv_beautyStyle, 12);
        sViewsWithIds.put(R.id.tv_beautyColor, 13);
        sViewsWithIds.put(R.id.lly_type, 14);
        sViewsWithIds.put(R.id.tv_star, 15);
        sViewsWithIds.put(R.id.rv_star, 16);
        sViewsWithIds.put(R.id.face_proportion, 17);
        sViewsWithIds.put(R.id.rl_face_feature, 18);
        sViewsWithIds.put(R.id.tv_face_feature, 19);
        sViewsWithIds.put(R.id.rv_feature, 20);
        sViewsWithIds.put(R.id.rl_face_limit, 21);
        sViewsWithIds.put(R.id.rv_face_limit, 22);
        sViewsWithIds.put(R.id.rl_skin_state, 23);
        sViewsWithIds.put(R.id.tv_skin, 24);
        sViewsWithIds.put(R.id.ll_skin_info, 25);
        sViewsWithIds.put(R.id.tv_skin_type, 26);
        sViewsWithIds.put(R.id.tv_skin_age, 27);
        sViewsWithIds.put(R.id.rv_skin_1, 28);
        sViewsWithIds.put(R.id.rv_skin_2, 29);
        sViewsWithIds.put(R.id.lly_fs, 30);
        sViewsWithIds.put(R.id.tv_plan, 31);
        sViewsWithIds.put(R.id.rv_plan, 32);
        sViewsWithIds.put(R.id.rv_plan2, 33);
        sViewsWithIds.put(R.id.lly_yz, 34);
        sViewsWithIds.put(R.id.iv_chain, 35);
        sViewsWithIds.put(R.id.iv_loading, 36);
        sViewsWithIds.put(R.id.blurView, 37);
        sViewsWithIds.put(R.id.ll_lock, 38);
        sViewsWithIds.put(R.id.layoutBottom, 39);
        sViewsWithIds.put(R.id.ll_save, 40);
        sViewsWithIds.put(R.id.ll_share, 41);
        sViewsWithIds.put(R.id.ll_plan, 42);
    }

    public ActivityFacialAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: one for the root and one for each of the 42 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityFacialAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the superclass parameter list
        // rather than slot numbers: bindings[37] (blurView) comes first and bindings[0], the root
        // ConstraintLayout, is third. Each cast must match the widget type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melmenia.cn.view.FaceProportionView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.melmenia.cn.view.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[42]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[40]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // This class keeps no separate root field; the root tag is cleared through
        // constraintlayout, a superclass member whose cast type matches the root slot bindings[0].
        this.constraintlayout.setTag(null);
        // Stores this binding on the root view so a lookup on that view can find it.
        setRootTag(root);
        // Runs only after every view has been handed over, because it schedules a binding pass
        // over them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with flag 0x1 rather than OR-ing it in; with no
                // expressions, one flag is enough to mark a pass as due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set, so the scheduled pass sees the new
        // value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. With sIncludes null there are no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notice triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. A pass only clears the word, under the same lock that
            // invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
