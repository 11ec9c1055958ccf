/*
 * Concrete binding for a layout of 29 views with ids under a LinearLayout root, with no variables
 * or binding expressions. Construction maps the whole tree once into a 30-slot array, casts each
 * slot to its widget type and hands the views to the parent constructor. After that the only state
 * is the dirty flag: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

@SuppressWarnings("unchecked")
public class FragmentAiFittingOnBindingImpl extends FragmentAiFittingOnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 29, and slot 0 is the root LinearLayout, which is why mapBindings is
        // given 30. A new id needs a free slot, a larger size and a cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_mine, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.ai_fitting_count, 4);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload, 5);
        // Slots 6, 7, 17 and 22 are cast to RoundedImageView in the constructor. The layout must
        // use that class for these ids, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_iv, 6);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_iv_result, 7);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_iv_add, 8);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_iv_result_ai, 9);
        // Slot 10 is cast to plain View, so any view class fits this id.
        sViewsWithIds.put(R.id.v_scan_line, 10);
        sViewsWithIds.put(R.id.ai_fitting_iv_check, 11);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll, 12);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload, 13);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_up, 14);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_up_rl, 15);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_up_iv, 16);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_up_iv_result, 17);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_up_iv_delete, 18);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_down, 19);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_down_rl, 20);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_down_iv, 21);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_down_iv_result, 22);
        sViewsWithIds.put(R.id.ai_fitting_rl_upload_ll_upload_rl_down_iv_delete, 23);
        sViewsWithIds.put(R.id.ai_fitting_result_ll, 24);
        sViewsWithIds.put(R.id.ai_fitting_result_ll_tv_again, 25);
        sViewsWithIds.put(R.id.ai_fitting_result_ll_tv_upload, 26);
        sViewsWithIds.put(R.id.ai_fitting_submit, 27);
        sViewsWithIds.put(R.id.ll_in_production, 28);
        sViewsWithIds.put(R.id.ll_in_production_iv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAiFittingOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes one pass over the tree, putting the root in slot 0 and each listed
        // view in its slot. A slot whose id is not found stays null, and the casts pass null
        // through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAiFittingOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // ai_fitting_count was put at slot 4, so bindings[4] as a TextView comes first, then
        // ai_fitting_iv_check from slot 11. Swapping two arguments of the same type still compiles
        // but wires the wrong view to a field. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[10]
            );
        // The root is not passed to the parent; it is kept here, and its tag is cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. It replaces the all-ones value set by the
                // field initializer, which runs right after super() returns.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock used for writes, so a value written on another thread is seen.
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
        // The local field count is 0, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; no view is written, so state that other code puts on
            // these views is left as is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
