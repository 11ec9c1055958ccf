/*
 * Concrete binding for item_yance. One mapBindings pass over the inflated tree fills a 22-slot
 * array, with the root in slot 0 and the views whose ids are listed in sViewsWithIds in slots 1 to
 * 21. The private constructor casts each slot into the parent's matching field and invalidates the
 * binding. Unlike the smaller bindings it keeps no private root field, because the root reaches
 * the parent as llyRoot. No variables or expressions exist, so executeBindings only clears
 * mDirtyFlags.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

@SuppressWarnings("unchecked")
public class ItemYanceBindingImpl extends ItemYanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this listing order, so the loading ImageViews interleave with their
        // LinearLayouts: lly_fx at 9, iv_loading1 at 10, lly_cd at 11. The highest slot, 21, plus
        // slot 0 gives the size 22 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_1, 1);
        sViewsWithIds.put(R.id.tv_faceScore, 2);
        sViewsWithIds.put(R.id.tv_faceScoreBeyondPercentage, 3);
        sViewsWithIds.put(R.id.tv_similarAnimal, 4);
        sViewsWithIds.put(R.id.tv_beautyStyle, 5);
        sViewsWithIds.put(R.id.tv_beautyColor, 6);
        sViewsWithIds.put(R.id.tv_look, 7);
        sViewsWithIds.put(R.id.lly_loading, 8);
        sViewsWithIds.put(R.id.lly_fx, 9);
        sViewsWithIds.put(R.id.iv_loading1, 10);
        sViewsWithIds.put(R.id.lly_cd, 11);
        sViewsWithIds.put(R.id.iv_loading2, 12);
        sViewsWithIds.put(R.id.lly_ps, 13);
        sViewsWithIds.put(R.id.iv_loading3, 14);
        sViewsWithIds.put(R.id.lly_zr, 15);
        sViewsWithIds.put(R.id.iv_loading4, 16);
        sViewsWithIds.put(R.id.lly_hf, 17);
        sViewsWithIds.put(R.id.iv_loading5, 18);
        sViewsWithIds.put(R.id.lly_js, 19);
        sViewsWithIds.put(R.id.iv_loading6, 20);
        sViewsWithIds.put(R.id.rv_plan2, 21);
    }

    public ItemYanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemYanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so the indexes jump around.
        // ivLoading1 reads slot 10 because iv_loading1 was put there, and llyCd reads 11 ahead of
        // llyFx at 9. Any edit to the id map must be mirrored here.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, so its tag, which mapBindings used to recognise it, is cleared
        // before setRootTag stores this binding on root.
        this.llyRoot.setTag(null);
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
}
