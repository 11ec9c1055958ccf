/*
 * Draws a circular progress ring with a percentage label. Colours and stroke width come from XML
 * attributes, with defaults. setProgress stores the value and requests a redraw. Each draw paints
 * the full ring in the unfinished colour, paints the finished arc over it from the top, clockwise,
 * then writes the number centred in the view.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.cn.R;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100), the percentage written inside.
 */
public class DonutProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int finishedColor;
    private int unfinishedColor;
    private int textColor;
    private float strokeWidth;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DonutProgress);
        finishedColor = a.getColor(R.styleable.DonutProgress_donut_finished_color, Color.WHITE);
        // The default unfinished colour is white with alpha 0x66, about 40% opaque.
        unfinishedColor = a.getColor(R.styleable.DonutProgress_donut_unfinished_color, 0x66FFFFFF);
        textColor = a.getColor(R.styleable.DonutProgress_donut_text_color, Color.WHITE);
        strokeWidth = a.getDimension(R.styleable.DonutProgress_donut_finished_stroke_width,
                4 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokeWidth / 2;
        // A stroke is centred on its path, so insetting by half the stroke keeps the ring inside
        // the view's bounds.
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(unfinishedColor);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(finishedColor);
        // -90 degrees is the top; the sweep is progress as a share of 360, so 25 gives 90 degrees.
        canvas.drawArc(rect, -90, progress * 360f / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // The text is a quarter of the smaller side; for a 200 px view that is 50 px.
        paint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent moves the baseline so the glyphs sit vertically
        // centred.
        canvas.drawText(progress + "%", getWidth() / 2f,
                getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
