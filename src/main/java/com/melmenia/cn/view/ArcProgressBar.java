/*
 * Draws a half-ring progress gauge: a background arc, a progress arc shaded left to right, and a
 * thumb bitmap at the progress end. onMeasure makes the height half the width, and onDraw centres
 * a square rect on the bottom edge so only the upper half circle shows. Progress from 0 to 100
 * maps to 0 to 180 degrees, clockwise from the left end. setProgress and setGradientColors change
 * state and invalidate.
 */
package com.melmenia.cn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.cn.R;

public class ArcProgressBar extends View {
    private Paint mArcPaint; // 背景弧的画笔
    private Paint mProgressPaint; // 进度条的画笔
    private RectF mArcRect = new RectF(); // 绘制圆弧的矩形
    private float mProgress = 88; // 当前进度
    private int[] mGradientColors = new int[]{0xFF85EAFF, 0xFF27B5FF}; // 渐变色
    private Bitmap mThumbBitmap; // 拖拽按钮图片

    public ArcProgressBar(Context context) {
        super(context);
        init();
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 背景弧的画笔
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(dpToPx(5));
        mArcPaint.setColor(0xFFA5B4F5);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 进度条的画笔
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(dpToPx(5));
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        // 加载拖拽按钮图片
        mThumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.arc_progress_thumb);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算绘制区域（半圆弧）
        float padding = dpToPx(5);
        // Example at density 2 with a 400x200 view: padding 10 gives the rect (20,20)-(380,380).
        // That is a 360 px circle centred at (200,200), which is (width/2, height).
        mArcRect.set(padding * 2, padding * 2, getWidth() - padding * 2, getHeight() * 2 - padding * 2);

        // 计算弧度
        float startAngle = 180 + (padding / (mArcRect.width() / 2)) * (180 / (float) Math.PI);
        float sweepAngle = 180 - (padding * 2 / (mArcRect.width() / 2)) * (180 / (float) Math.PI);

        // 绘制未填充部分的背景弧
        canvas.drawArc(mArcRect, startAngle, sweepAngle, false, mArcPaint);

        // 创建横向渐变色
        LinearGradient gradient = new LinearGradient(
                0, 0, getWidth(), 0,
                mGradientColors, null,
                Shader.TileMode.CLAMP
        );
        mProgressPaint.setShader(gradient);

        // 计算进度填充角度
        float progressSweep = (mProgress * 1.8f);
        if (progressSweep > 0) {
            // 微调起始角度和长度，让进度条的起始端和背景条对齐
            float progressStart = 180 + (dpToPx(4) / (mArcRect.width() / 2)) * (180 / (float) Math.PI);
            // At the default progress of 88 the raw sweep is 158.4°. Trimming 16 px of arc (5.09°
            // at radius 180) leaves 153.31°, drawn from 182.55°.
            progressSweep = progressSweep - (dpToPx(8) / (mArcRect.width() / 2)) * (180 / (float) Math.PI);

            canvas.drawArc(mArcRect, progressStart, progressSweep, false, mProgressPaint);
        }

        // 绘制拖拽按钮（永远在进度条的末端）
        if (mThumbBitmap != null) {
            float radius = mArcRect.width() / 2;
            float angle = 180 + (mProgress * 1.8f); // 计算当前进度对应的角度
            // The thumb centre lies on the same circle. At 88 the angle is 338.4°, giving (367.4,
            // 133.7) in the example view; canvas y grows downward, matching sin here.
            float thumbX = getWidth() / 2 + radius * (float) Math.cos(Math.toRadians(angle));
            float thumbY = getHeight() + radius * (float) Math.sin(Math.toRadians(angle));
            canvas.drawBitmap(mThumbBitmap, thumbX - mThumbBitmap.getWidth() / 2, thumbY - mThumbBitmap.getHeight() / 2, null);
        }
    }

    // 设置进度
    public void setProgress(float progress) {
        mProgress = Math.min(100, Math.max(0, progress)); // 限制进度在 [0, 100]
        invalidate();
    }

    // 设置渐变色
    public void setGradientColors(int[] colors) {
        // The array is kept by reference and read on the next draw; LinearGradient needs at least
        // two colours.
        this.mGradientColors = colors;
        invalidate();
    }

    // 工具方法：将 dp 转换为 px
    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the height is width/2 (400 → 200), which the arc geometry
        // in onDraw relies on.
        int height = width / 2;
        setMeasuredDimension(width, height);
    }
}
