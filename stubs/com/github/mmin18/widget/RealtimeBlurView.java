// Replacement for mmin18 RealtimeBlurView (not served), a stand-in: draws a down-sampled copy of what lies behind it under a white veil.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    /**
     * Fixed here, whereas the library reads its downsample factor, blur radius and overlay colour
     * from the view's attributes; this stub ignores them.
     */
    private static final int DOWNSAMPLE = 8;
    private static boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    private Bitmap blurred;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (getVisibility() == VISIBLE && getWidth() > 0 && getHeight() > 0) capture();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No blur pass runs, unlike the library; the soft look comes only from down-sampling and the
     * filtered scaling when drawn back.
     */
    private void capture() {
        View root = getRootView();
        int w = Math.max(getWidth() / DOWNSAMPLE, 1);
        int h = Math.max(getHeight() / DOWNSAMPLE, 1);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] mine = new int[2];
        int[] rootLocation = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(rootLocation);
        Canvas canvas = new Canvas(blurred);
        canvas.drawColor(Color.WHITE);
        canvas.scale(1f * w / getWidth(), 1f * h / getHeight());
        canvas.translate(rootLocation[0] - mine[0], rootLocation[1] - mine[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!capturing) super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, paint);
        }
        canvas.drawColor(0xAAFFFFFF);
    }
}
