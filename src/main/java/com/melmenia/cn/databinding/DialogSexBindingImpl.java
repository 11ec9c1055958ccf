/*
 * Concrete binding for dialog_sex. A static table gives twelve view ids the slots 1 to 12,
 * mapBindings collects them with the root into a 13-slot array, and the private constructor
 * reorders those slots into the base constructor's parameter list. With no variables or
 * expressions in the layout, the dirty flag only records a pending rebind, and executeBindings
 * merely clears it.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

@SuppressWarnings("unchecked")
public class DialogSexBindingImpl extends DialogSexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so the highest slot here, 12 for txtConfirm,
        // gives an array of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconClose, 1);
        sViewsWithIds.put(R.id.cardViewMan, 2);
        sViewsWithIds.put(R.id.checkboxManBg, 3);
        sViewsWithIds.put(R.id.checkboxIconMan, 4);
        sViewsWithIds.put(R.id.checkboxMan, 5);
        sViewsWithIds.put(R.id.txtMan, 6);
        sViewsWithIds.put(R.id.cardViewWoman, 7);
        sViewsWithIds.put(R.id.checkboxWomanBg, 8);
        sViewsWithIds.put(R.id.checkboxIconWoman, 9);
        sViewsWithIds.put(R.id.checkboxWoman, 10);
        sViewsWithIds.put(R.id.txtWoman, 11);
        sViewsWithIds.put(R.id.txtConfirm, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: checkboxManBg sits in slot 3 but is the sixth argument, and txtConfirm,
        // in slot 12, is the tenth. A wrong index here would compile yet bind the wrong CheckBox
        // or TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then this binding is stored on the root, and only then is the
        // first rebind requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone flag bit, replacing whatever was there, including the initial
                // all-ones value.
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
