/*
 * Supplies the concrete binding for the daily horoscope layout. It collects the root FrameLayout
 * and the 45 identified views into one array, then passes them to the base constructor. A static
 * table gives each view id its slot in that array, and the constructor casts each slot to the type
 * the base class expects. No variables or observed fields are handled, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings has nothing to write to the views.
 */
package com.melmenia.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class FragmentDaliyHoroscopeBindingImpl extends FragmentDaliyHoroscopeBinding {

    /**
     * Null because no included layouts are bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for the
     * root, so ids take 1 to 45 and the array needs 46 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.data, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.iv_xz, 8);
        sViewsWithIds.put(R.id.pgbar_careerScore, 9);
        sViewsWithIds.put(R.id.pgbar_wealthScore, 10);
        sViewsWithIds.put(R.id.pgbar_loveScore, 11);
        sViewsWithIds.put(R.id.pgbar_healthScore, 12);
        sViewsWithIds.put(R.id.tv_canDo, 13);
        sViewsWithIds.put(R.id.tv_cantDo, 14);
        sViewsWithIds.put(R.id.recycleView, 15);
        sViewsWithIds.put(R.id.my_xy, 16);
        sViewsWithIds.put(R.id.view_food, 17);
        sViewsWithIds.put(R.id.tv_food, 18);
        sViewsWithIds.put(R.id.view_number, 19);
        sViewsWithIds.put(R.id.tv_number, 20);
        sViewsWithIds.put(R.id.view_place, 21);
        sViewsWithIds.put(R.id.tv_place, 22);
        sViewsWithIds.put(R.id.view_goods, 23);
        sViewsWithIds.put(R.id.tv_goods, 24);
        sViewsWithIds.put(R.id.blurView, 25);
        sViewsWithIds.put(R.id.rl_lock, 26);
        sViewsWithIds.put(R.id.tv_lock, 27);
        sViewsWithIds.put(R.id.llyprompt, 28);
        sViewsWithIds.put(R.id.tv_prompt1, 29);
        sViewsWithIds.put(R.id.tv_prompt2, 30);
        sViewsWithIds.put(R.id.tv_prompt3, 31);
        sViewsWithIds.put(R.id.promptblurView, 32);
        sViewsWithIds.put(R.id.rl_promptlock, 33);
        sViewsWithIds.put(R.id.tv_promptlock, 34);
        sViewsWithIds.put(R.id.top_bottom, 35);
        sViewsWithIds.put(R.id.tv1, 36);
        sViewsWithIds.put(R.id.tv2, 37);
        sViewsWithIds.put(R.id.tv_test, 38);
        sViewsWithIds.put(R.id.lly_error, 39);
        sViewsWithIds.put(R.id.view_error, 40);
        sViewsWithIds.put(R.id.ml_error, 41);
        sViewsWithIds.put(R.id.ml_error1, 42);
        sViewsWithIds.put(R.id.tv__errorlock, 43);
        sViewsWithIds.put(R.id.ll_loading, 44);
        sViewsWithIds.put(R.id.iv_loading, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDaliyHoroscopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root using sViewsWithIds and returns a 46-entry array; that size
        // must stay at least one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentDaliyHoroscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example,
        // blurView comes first but sits in slot 25, and ivLoading is third but sits in slot 45.
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.melmenia.cn.widget.RoundRealtimeBlurView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (com.melmenia.cn.widget.MyLinearLayout) bindings[41]
            , (com.melmenia.cn.widget.MyLinearLayout) bindings[42]
            , (com.melmenia.cn.widget.MyLinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (com.melmenia.cn.widget.RoundRealtimeBlurView) bindings[32]
            , (com.melmenia.cn.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (com.melmenia.cn.widget.MyStatusHeightView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[29]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[30]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[31]
            , (com.melmenia.cn.widget.BackgroundTextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[21]
            );
        // Slot 0 holds the root, which is cast to FrameLayout; the cast would throw if the
        // layout's root became another type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the inflated root carried from its layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier flags with the single bit 1, since there are no variables needing
        // other bits. The lock keeps this write from interleaving with executeBindings resetting
        // the flags on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which is when the flag returns to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The field starts with every bit set, and the
            // constructor's invalidateAll narrows it to 1, so this returns true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value, storing nothing, and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there are no expressions whose values would be written to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
