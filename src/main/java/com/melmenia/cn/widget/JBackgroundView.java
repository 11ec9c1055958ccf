/*
 * Holds background settings that callers assign to its public fields and turns them into a
 * two-state drawable on a view. checkSetBg builds a pressed and a default GradientDrawable and has
 * to be called after the fields are set. onSizeChange stores the size and rebuilds only when a
 * corner mode depends on it, since those radii are computed from the stored width or height, which
 * stay 0 until the first size change.
 */
package com.melmenia.cn.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Builds a view's background from the values its XML attributes set: fill colour or gradient,
 * border, corner radii, and a pressed variant (the _p fields; unset ones follow the normal state).
 */
public class JBackgroundView {
    /**
     * Marks a pressed colour that was never set, so the normal colour is used in its place.
     */
    private static final int UNSET = -999;

    public int bgColor = Color.TRANSPARENT;
    public int bgColor_p = UNSET;
    public int lineColor = Color.TRANSPARENT;
    public int lineColor_p = UNSET;
    public float lineWidth;
    public float conner;
    public float connerLeftTop;
    public float connerLeftBottom;
    public float connerRightTop;
    public float connerRightBottom;
    public boolean connerHalfWidth;
    public boolean connerHalfHeight;
    public int orientation;
    public int[] colors;
    public int[] colors_p;

    private int width;
    private int height;

    public void checkSetBg(View view) {
        StateListDrawable background = new StateListDrawable();
        // The pressed state goes first because StateListDrawable takes the first match, and the
        // empty state set added next matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, create(
                bgColor_p == UNSET ? bgColor : bgColor_p,
                lineColor_p == UNSET ? lineColor : lineColor_p,
                colors_p == null ? colors : colors_p));
        background.addState(new int[]{}, create(bgColor, lineColor, colors));
        view.setBackground(background);
    }

    public void onSizeChange(View view, int w, int h) {
        width = w;
        height = h;
        if (connerHalfWidth || connerHalfHeight) {
            checkSetBg(view);
        }
    }

    private GradientDrawable create(int color, int line, int[] gradient) {
        GradientDrawable drawable = new GradientDrawable();
        // Two or more colours make a gradient; a single colour becomes the solid fill in place of
        // the given colour; with none, the given colour is used.
        if (gradient != null && gradient.length > 1) {
            // orientation indexes GradientDrawable.Orientation in declaration order, so 0 is
            // TOP_BOTTOM.
            drawable.setOrientation(GradientDrawable.Orientation.values()[orientation]);
            drawable.setColors(gradient);
        } else {
            drawable.setColor(gradient != null && gradient.length == 1 ? gradient[0] : color);
        }
        // lineWidth is truncated to whole pixels.
        drawable.setStroke((int) lineWidth, line);
        // Corner modes are checked in order: half width, half height, one uniform radius, then
        // per-corner radii. Example: a 200 by 80 view with connerHalfHeight gets radius 40, a pill
        // shape.
        if (connerHalfWidth) {
            drawable.setCornerRadius(width / 2f);
        } else if (connerHalfHeight) {
            drawable.setCornerRadius(height / 2f);
        } else if (conner > 0) {
            drawable.setCornerRadius(conner);
        } else {
            // The array holds an x and a y radius for each corner, clockwise from the top left.
            drawable.setCornerRadii(new float[]{connerLeftTop, connerLeftTop, connerRightTop, connerRightTop,
                    connerRightBottom, connerRightBottom, connerLeftBottom, connerLeftBottom});
        }
        return drawable;
    }
}
