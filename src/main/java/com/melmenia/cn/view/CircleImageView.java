/*
 * An image view that clips its drawing to the largest circle centered in its bounds, so any image
 * shows as a circle or, in a non-square view, as a centered disc.
 */
package com.melmenia.cn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // For a 200 by 100 view, the radius is 50 and the circle sits at (100, 50), showing a 100
        // pixel disc in the middle.
        float radius = Math.min(width, height) / 2;
        // The path is reused on every draw, so it must be cleared, or circles from earlier sizes
        // would pile up.
        clipPath.reset();
        clipPath.addCircle(width / 2, height / 2, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // The clip applies only between save and restore, so later drawing on the same canvas is
        // not cut to the circle.
        super.onDraw(canvas);
        canvas.restore();
    }
}
