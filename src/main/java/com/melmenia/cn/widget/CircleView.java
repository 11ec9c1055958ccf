/*
 * Draws a disc filling the smaller side of the view: first white, then the given colour at 88% of
 * the radius on top, which leaves a white rim.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A filled colour dot with a thin white rim, so overlapping dots stay apart.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;

    public CircleView(Context context, int color) {
        super(context);
        this.color = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 50 by 40 view gives radius 20; the colour disc has radius 17.6, leaving a 2.4
        // px rim.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        paint.setColor(color);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.88f, paint);
    }
}
