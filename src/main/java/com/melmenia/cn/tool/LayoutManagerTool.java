/*
 * Supplies three RecyclerView layout managers, linear, staggered grid and grid, that keep their
 * parent's layout behaviour but report that they cannot scroll vertically, so RecyclerView ignores
 * vertical drags and flings on them. Horizontal scrolling is not overridden and stays as the
 * parent class decides from its orientation.
 */
package com.melmenia.cn.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView的LayoutManager 的禁止滑动容器类
 */
public class LayoutManagerTool {

    /**
     * 禁止滚动的 LinearLayoutManager
     */
    public static class MyLinearLayoutManagerNoScroll extends LinearLayoutManager {

        public MyLinearLayoutManagerNoScroll(Context context) {
            super(context);
        }

        public MyLinearLayoutManagerNoScroll(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * This four-argument form lets RecyclerView build the manager from a layoutManager XML
         * attribute.
         */
        public MyLinearLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean canScrollVertically() {
            // Returning false makes RecyclerView skip vertical scroll handling; items are still
            // laid out, but those past the visible height cannot be reached by dragging.
            return false;
        }

    }

    /**
     * 禁止滚动的 StaggeredGridLayoutManager
     */
    public static class MyStaggeredGridLayoutManagerNoScroll extends StaggeredGridLayoutManager {

        /**
         * Only the span count and orientation constructor exists here, so this manager cannot be
         * declared through the XML layoutManager attribute.
         */
        public MyStaggeredGridLayoutManagerNoScroll(int spanCount, int orientation) {
            super(spanCount, orientation);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

    }

    /**
     * 禁止滚动的 GridLayoutManager
     */
    public static class MyGridLayoutManagerNoScroll extends GridLayoutManager {

        public MyGridLayoutManagerNoScroll(Context context, int spanCount) {
            super(context, spanCount);
        }

        public MyGridLayoutManagerNoScroll(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        public MyGridLayoutManagerNoScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

    }

}
