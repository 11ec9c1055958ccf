/*
 * Implements the fragment_advice binding for a layout whose views have ids but no variables or
 * observed fields. The public constructor has mapBindings walk the inflated tree once and fill a
 * 37-slot array. Slot 0 holds the root, and the other slots follow the id table in the static
 * block; the private constructor then casts each slot into its field. Binding state is one
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it without touching any view.
 */
package com.melmenia.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmenia.cn.R;

public class FragmentAdviceBindingImpl extends FragmentAdviceBinding {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 36 with no gaps or
        // repeats, leaving 0 for the root. For example, R.id.tv_analyse goes to slot 4, which the
        // private constructor casts to TextView and passes as tvAnalyse.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullscreenContainer, 1);
        sViewsWithIds.put(R.id.advice_scroll_view, 2);
        sViewsWithIds.put(R.id.tv_title1, 3);
        sViewsWithIds.put(R.id.tv_analyse, 4);
        sViewsWithIds.put(R.id.iv_bodyType, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.advice_makeup_rcv_view, 7);
        sViewsWithIds.put(R.id.xbanner_rl, 8);
        sViewsWithIds.put(R.id.xbanner, 9);
        sViewsWithIds.put(R.id.xbanner_view, 10);
        sViewsWithIds.put(R.id.banner1, 11);
        sViewsWithIds.put(R.id.ll_dressing_style, 12);
        sViewsWithIds.put(R.id.tv_scene_item1, 13);
        sViewsWithIds.put(R.id.tv_advice_title_item1, 14);
        sViewsWithIds.put(R.id.tv_advice_item1, 15);
        sViewsWithIds.put(R.id.tv_reason_item1, 16);
        sViewsWithIds.put(R.id.tv_scene_item2, 17);
        sViewsWithIds.put(R.id.tv_advice_title_item2, 18);
        sViewsWithIds.put(R.id.tv_advice_item2, 19);
        sViewsWithIds.put(R.id.tv_reason_item2, 20);
        sViewsWithIds.put(R.id.tv_scene_item3, 21);
        sViewsWithIds.put(R.id.tv_advice_title_item3, 22);
        sViewsWithIds.put(R.id.tv_advice_item3, 23);
        sViewsWithIds.put(R.id.tv_reason_item3, 24);
        sViewsWithIds.put(R.id.ll_advices, 25);
        sViewsWithIds.put(R.id.tv_advice_title_1, 26);
        sViewsWithIds.put(R.id.tv_advice1, 27);
        sViewsWithIds.put(R.id.tv_advice_title_2, 28);
        sViewsWithIds.put(R.id.tv_advice2, 29);
        sViewsWithIds.put(R.id.tv_advice_title_3, 30);
        sViewsWithIds.put(R.id.tv_advice3, 31);
        sViewsWithIds.put(R.id.tips_rl_content, 32);
        sViewsWithIds.put(R.id.tv_tips, 33);
        sViewsWithIds.put(R.id.ll_pic, 34);
        sViewsWithIds.put(R.id.iv_pic, 35);
        sViewsWithIds.put(R.id.view, 36);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public FragmentAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the 36 mapped ids plus the root at slot 0. It must grow with the
        // table whenever a view id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each later argument casts one slot into the parameter at the
        // same position, so bindings[7], found by R.id.advice_makeup_rcv_view, becomes
        // adviceMakeupRcvView. A view of the wrong class in the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[36]
            , (com.stx.xhb.xbanner.XBanner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Resets the root's plain tag to null; setRootTag then attaches this binding to the root
        // under the library's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested; the field's all-ones starting value
        // lasts only until this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across threads, and requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the value is dropped and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so executing only clears the flags, which ends
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
