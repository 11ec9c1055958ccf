/*
 * Concrete binding for item_addphoto. Construction fills a 4-slot array from the view tree, with
 * the root in slot 0 and the three ids in slots 1 to 3. It casts each slot into the parent's
 * fields and then marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only clears mDirtyFlags, shared with invalidateAll and hasPendingBindings under
 * the instance lock.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class ItemAddphotoBindingImpl extends ItemAddphotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide the casts below; for example, R.id.iv maps to 2, and bindings[2]
        // becomes the RatioImageView iv.
        sViewsWithIds.put(R.id.lly_bg, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.iv_del, 3);
    }

    public ItemAddphotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 3 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddphotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so bindings[0], the root, lands in rlRoot
        // last.
        super(bindingComponent, root, 0
            , (com.melmenia.cn.widget.RatioImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.melmenia.cn.widget.MyLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root tag after mapping, then records this binding on the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests a rebind.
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
        // Returns true for every variableId without storing the value.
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
            // Only resets the flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
