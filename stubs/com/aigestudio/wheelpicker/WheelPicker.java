// Replacement for aigestudio WheelPicker (not served), a stand-in: a vertical wheel of items picked by dragging.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List data = new ArrayList();
    private int currentItemPosition;
    private OnItemSelectedListener listener;
    private float downY;
    private float dragOffset;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text size is fixed at 18sp and attrs go only to View; the library reads its styled
        // attributes, such as text size and visible item count, from attrs.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
    }

    public void setData(List data) {
        this.data = data;
        currentItemPosition = Math.max(0, Math.min(currentItemPosition, data.size() - 1));
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) return;
        currentItemPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
        if (listener != null) listener.onItemSelected(this, data.get(currentItemPosition), currentItemPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(0x1F000000);
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        float baseline = centerY - (paint.descent() + paint.ascent()) / 2 + dragOffset;
        for (int i = 0; i < data.size(); i++) {
            float y = baseline + (i - currentItemPosition) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            paint.setColor(i == currentItemPosition ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Release snaps by whole rows counted from drag distance alone, with no fling or
                // scroll animation as the library gives; e.g. itemHeight 96 and a 150 px upward
                // drag gives round(1.56) = 2 steps forward.
                int steps = Math.round(-(event.getY() - downY) / itemHeight);
                dragOffset = 0;
                if (steps != 0) {
                    setSelectedItemPosition(currentItemPosition + steps);
                } else {
                    performClick();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
