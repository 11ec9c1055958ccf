/*
 * RecyclerView decoration that gives every item the same left and right inset, plus an optional
 * bottom inset. Sizes are given in dp and converted to pixels once in the constructor through
 * App.getInstance(), so the application instance is needed at construction time.
 */
package com.melmenia.cn.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ray.common.util.DensityUtil;
import com.melmenia.cn.App;

/**
 * 通过这个类来统一整个界面item的间隔
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacingPx;
    /**
     * Stays 0 unless the two-argument constructor gets a positive value. Zero means no bottom
     * inset.
     */
    private int spacingVertical; // 竖向间隔

    /**
     * Only the horizontal spacing is set here, so the vertical spacing stays 0. Negative input is
     * converted as given.
     */
    public SpacingItemDecoration(int space) {
        spacingPx = DensityUtil.dip2px(App.getInstance(), space);
    }

    public SpacingItemDecoration(int space, int verticalSpacing) {
        // Zero or negative values give no inset rather than being converted.
        if (space > 0) {
            spacingPx = DensityUtil.dip2px(App.getInstance(), space);
        } else {
            spacingPx = 0;
        }
        if (verticalSpacing > 0) {
            spacingVertical = DensityUtil.dip2px(App.getInstance(), verticalSpacing);
        } else {
            spacingVertical = 0;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = spacingPx;
        outRect.right = spacingPx;
        // With no vertical spacing configured, the bottom (and the top in every case) keep
        // whatever the base call set.
        if (spacingVertical > 0) {
            outRect.bottom = spacingVertical;
        }
    }
}
