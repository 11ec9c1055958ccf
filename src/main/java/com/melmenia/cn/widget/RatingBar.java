/*
 * Draws numStars five-pointed stars in a row, filling the first rating of them in a highlight
 * colour and the rest in light grey. The star outline is built once in the constructor from the
 * styled star width and reused for every star by shifting the canvas. onMeasure sizes the view
 * from the same width and padding, so drawing and measuring agree.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.cn.R;

/**
 * A row of stars, the first "rating" of them filled.
 */
public class RatingBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int numStars;
    private final float starWidth;
    private final float starPadding;
    private int rating;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        numStars = a.getInt(R.styleable.RatingBar_srb_numStars, 5);
        starWidth = a.getDimension(R.styleable.RatingBar_srb_starWidth, 16 * density);
        starPadding = a.getDimension(R.styleable.RatingBar_srb_starPadding, 4 * density);
        a.recycle();
        float r = starWidth / 2;
        // Ten points, 36 degrees apart from the top at -90 degrees, alternate between the outer
        // radius and 40% of it; offsetting by r puts the star inside a starWidth square.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = r + (float) (radius * Math.cos(angle));
            float y = r + (float) (radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 stars of 16 px with 4 px gaps give 80 + 16 = 96 px plus horizontal padding;
        // resolveSize then applies the parent's limits.
        int width = (int) (numStars * starWidth + (numStars - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starWidth + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore undo the per-star translations once the row is drawn.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (int i = 0; i < numStars; i++) {
            // Stars whose index is below rating are filled, so rating 3 fills stars 0 to 2.
            paint.setColor(i < rating ? 0xFFFFB300 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
            canvas.translate(starWidth + starPadding, 0);
        }
        canvas.restore();
    }
}
