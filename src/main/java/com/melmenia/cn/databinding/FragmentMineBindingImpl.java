/*
 * Binds a view tree whose root is a LinearLayout to typed fields, including custom widgets, an
 * AppBarLayout and a ViewPager. The public constructor collects views with mapBindings into 17
 * slots keyed by sViewsWithIds. The private constructor casts each slot and passes it up, and
 * invalidateAll then schedules a first rebind. Because no variables or observable fields exist,
 * each rebind only resets the dirty flag.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bar_layout, 1);
        sViewsWithIds.put(R.id.layoutUser, 2);
        sViewsWithIds.put(R.id.imageViewHead, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtID, 5);
        sViewsWithIds.put(R.id.txtGoLogin, 6);
        sViewsWithIds.put(R.id.lly_edit, 7);
        sViewsWithIds.put(R.id.iv_set, 8);
        sViewsWithIds.put(R.id.layoutVip, 9);
        sViewsWithIds.put(R.id.iv_txt, 10);
        sViewsWithIds.put(R.id.txtVipTime, 11);
        sViewsWithIds.put(R.id.txtGoBuyVip, 12);
        sViewsWithIds.put(R.id.ll_points, 13);
        sViewsWithIds.put(R.id.tv_points, 14);
        sViewsWithIds.put(R.id.dsl, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 mapped ids; sIncludes is null because there are
        // no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the tree, or construction fails with a
        // ClassCastException. For example, dsl comes from slot 15 as a DslTabLayout and vp from
        // slot 16 as a ViewPager.
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.melmenia.cn.widget.MyLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field and the root tag are set, so the scheduled rebind never
        // sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces whatever the flag held. During construction that is the all-ones
                // start value, because the field initializer runs before the constructor body
                // reaches invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a long
        // written on another thread is never seen half-updated.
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
