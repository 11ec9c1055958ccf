// Replacement for angcyo DslTabLayout (not served), a stand-in: a row of tabs that follows and drives a ViewPager.
package com.angcyo.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DslTabLayout extends LinearLayout {
    /**
     * Colours are fixed here; the library takes selected and deselected colours and the indicator
     * style from attributes and its config.
     */
    private static final int SELECT_COLOR = 0xFF0093DF;
    private static final int DESELECT_COLOR = 0xFF3B3B3B;
    private final DslTabLayoutConfig config = new DslTabLayoutConfig();
    private final Paint indicatorPaint = new Paint();
    private ViewPagerDelegate viewPagerDelegate;
    private int currentItem = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECT_COLOR);
    }

    public void configTabLayoutConfig(Function1<DslTabLayoutConfig, Unit> block) {
        block.invoke(config);
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        viewPagerDelegate = delegate;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        styleTab(child, false);
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) return;
        int from = currentItem;
        boolean reselect = from == index;
        View fromView = from >= 0 && from < getChildCount() && !reselect ? getChildAt(from) : null;
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) styleTab(getChildAt(i), i == index);
        invalidate();
        if (!notify) return;
        if (config.onSelectViewChange != null) {
            config.onSelectViewChange.invoke(fromView, Collections.singletonList(getChildAt(index)), reselect, fromUser);
        }
        if (viewPagerDelegate != null && (fromUser || viewPagerDelegate.onGetCurrentItem() != index)) {
            viewPagerDelegate.onSetCurrentItem(from, index, reselect, fromUser);
        }
    }

    private void styleTab(View tab, boolean selected) {
        tab.setSelected(selected);
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(selected ? SELECT_COLOR : DESELECT_COLOR);
            ((TextView) tab).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentItem < 0 && getChildCount() > 0) setCurrentItem(0, true, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentItem < 0 || currentItem >= getChildCount()) return;
        View tab = getChildAt(currentItem);
        float height = 3 * getResources().getDisplayMetrics().density;
        float inset = tab.getWidth() / 4f;
        canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(), indicatorPaint);
    }
}
