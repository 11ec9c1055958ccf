/*
 * Clips a realtime blur view to a rounded rectangle whose four corner radii can differ. The radii
 * come from XML attributes in init or from the setters, which only store values and invalidate.
 * onDraw rebuilds the clip path from the current size and radii on every frame, then lets the
 * parent draw the blur inside it.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.github.mmin18.widget.RealtimeBlurView;
import com.melmenia.cn.R;

public class RoundRealtimeBlurView extends RealtimeBlurView {
    private final Path mClipPath = new Path();
    private final RectF mRectF = new RectF();

    private float mCornerLeftTop;
    private float mCornerRightTop;
    private float mCornerRightBottom;
    private float mCornerLeftBottom;
    private float mCorner;

    public RoundRealtimeBlurView(Context context) {
        super(context, null);
        init(context, null);
    }

    public RoundRealtimeBlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes all radii stay at 0, so the corners are square until a setter is
        // called.
        if (attrs == null) return;
        // 读取属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRealtimeBlurView);
        mCorner = a.getDimension(R.styleable.RoundRealtimeBlurView_radius, 0);
        // Each corner falls back to the shared radius: with radius 8dp and only radius_left_top
        // 16dp set, the top-left corner is 16dp and the other three are 8dp.
        mCornerLeftTop = a.getDimension(R.styleable.RoundRealtimeBlurView_radius_left_top, mCorner);
        mCornerRightTop = a.getDimension(R.styleable.RoundRealtimeBlurView_radius_right_top, mCorner);
        mCornerRightBottom = a.getDimension(R.styleable.RoundRealtimeBlurView_radius_right_bottom, mCorner);
        mCornerLeftBottom = a.getDimension(R.styleable.RoundRealtimeBlurView_radius_left_bottom, mCorner);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 1. 设置裁剪区域
        mRectF.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        // 设置 8 个方向的圆角
        float[] radii = {
                mCornerLeftTop, mCornerLeftTop,  // TL
                mCornerRightTop, mCornerRightTop, // TR
                mCornerRightBottom, mCornerRightBottom, // BR
                mCornerLeftBottom, mCornerLeftBottom  // BL
        };
        mClipPath.addRoundRect(mRectF, radii, Path.Direction.CW);
        // 2. 应用裁剪并绘制
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }


    /**
     * 统一设置 4 个角的圆角
     */
    public void setCorner(float corner) {
        // This overrides any per-corner values set earlier, whether from XML or from setters.
        this.mCorner = corner;
        this.mCornerLeftTop = corner;
        this.mCornerRightTop = corner;
        this.mCornerRightBottom = corner;
        this.mCornerLeftBottom = corner;
        invalidate();
    }

    /**
     * 单独设置左上角圆角
     */
    public void setCornerLeftTop(float corner) {
        // mCorner is left unchanged, so a later setCorner call still resets this corner.
        this.mCornerLeftTop = corner;
        invalidate();
    }

    /**
     * 单独设置右上角圆角
     */
    public void setCornerRightTop(float corner) {
        this.mCornerRightTop = corner;
        invalidate();
    }

    /**
     * 单独设置右下角圆角
     */
    public void setCornerRightBottom(float corner) {
        this.mCornerRightBottom = corner;
        invalidate();
    }

    /**
     * 单独设置左下角圆角
     */
    public void setCornerLeftBottom(float corner) {
        this.mCornerLeftBottom = corner;
        invalidate();
    }
}
