/*
 * A LinearLayout whose background settings come from XML attributes. The constructors read those
 * attributes into a JBackgroundView, which is then handed this layout through checkSetBg, and
 * every later size change is forwarded to it through onSizeChange. Only layouts inflated with
 * attributes get a JBackgroundView. When the layout is built from code alone, the field stays null
 * and getBackgroundView returns null.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melmenia.cn.R;

import java.util.ArrayList;
import java.util.List;

public class BackgroundLinearLayout extends LinearLayout {
    private JBackgroundView jBackgroundView;
    public BackgroundLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BackgroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BackgroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes are read by raw index into R.styleable.BackgroundLinearLayout, so each number
     * must match that array's order, and any change to the styleable entries means rechecking
     * every index. Each read falls back to the value the fresh JBackgroundView already holds.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BackgroundLinearLayout);
            jBackgroundView = new JBackgroundView();
            jBackgroundView.bgColor = typedArray.getColor(0, jBackgroundView.bgColor);
            jBackgroundView.bgColor_p = typedArray.getColor(1, jBackgroundView.bgColor_p);
            jBackgroundView.lineColor = typedArray.getColor(16, jBackgroundView.lineColor);
            jBackgroundView.lineColor_p = typedArray.getColor(17, jBackgroundView.lineColor_p);
            jBackgroundView.lineWidth = typedArray.getDimension(18, jBackgroundView.lineWidth);
            jBackgroundView.connerHalfWidth = typedArray.getBoolean(11, jBackgroundView.connerHalfWidth);
            jBackgroundView.connerHalfHeight = typedArray.getBoolean(10, jBackgroundView.connerHalfHeight);
            jBackgroundView.conner = typedArray.getDimension(9, jBackgroundView.conner);
            jBackgroundView.connerLeftTop = typedArray.getDimension(13, jBackgroundView.connerLeftTop);
            jBackgroundView.connerLeftBottom = typedArray.getDimension(12, jBackgroundView.connerLeftBottom);
            jBackgroundView.connerRightTop = typedArray.getDimension(15, jBackgroundView.connerRightTop);
            jBackgroundView.connerRightBottom = typedArray.getDimension(14, jBackgroundView.connerRightBottom);
            jBackgroundView.orientation = typedArray.getInt(6, jBackgroundView.orientation);
            // -999 marks an attribute that was not set, which lets the code below drop missing
            // color stops for both the plain and the _p sets.
            int color1 = typedArray.getColor(7, -999);
            int color1_p = typedArray.getColor(8, -999);
            int color2 = typedArray.getColor(2, -999);
            int color2_p = typedArray.getColor(3, -999);
            int color3 = typedArray.getColor(4, -999);
            int color3_p = typedArray.getColor(5, -999);
            // Set colors are collected in the order color1, color2, color3, and gaps are skipped.
            // For example, with only color1 and color3 set, colors becomes the two-element array
            // {color1, color3}. With none set, colors keeps whatever JBackgroundView already
            // holds.
            List<Integer> colorList = new ArrayList<>();
            if (color1 != -999) {
                colorList.add(color1);
            }
            if (color2 != -999) {
                colorList.add(color2);
            }
            if (color3 != -999) {
                colorList.add(color3);
            }
            if (colorList.size() > 0) {
                jBackgroundView.colors = new int[colorList.size()];
                for (int i = 0; i < colorList.size(); i++) {
                    int color = colorList.get(i);
                    jBackgroundView.colors[i] = color;
                }
            }
            // The same list is reused for the _p colors, so it must be cleared first; otherwise
            // the _p array would begin with the plain colors.
            colorList.clear();
            if (color1_p != -999) {
                colorList.add(color1_p);
            }
            if (color2_p != -999) {
                colorList.add(color2_p);
            }
            if (color3_p != -999) {
                colorList.add(color3_p);
            }
            if (colorList.size() > 0) {
                jBackgroundView.colors_p = new int[colorList.size()];
                for (int i = 0; i < colorList.size(); i++) {
                    int color = colorList.get(i);
                    jBackgroundView.colors_p[i] = color;
                }
            }
            // The recycle comes only after every read, because a recycled TypedArray must not be
            // read again. checkSetBg then receives the fully filled object.
            typedArray.recycle();
            jBackgroundView.checkSetBg(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skipped for layouts created without attributes, where init never built the object.
        if (jBackgroundView != null) {
            jBackgroundView.onSizeChange(this, w, h);
        }
    }

    public JBackgroundView getBackgroundView() {
        return jBackgroundView;
    }
}
