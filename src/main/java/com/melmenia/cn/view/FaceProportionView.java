/*
 * Draws a face photo cropped to fill the view's middle strip with rounded corners. It overlays a
 * scan frame on the face area and splits that frame into three bands, each with fading horizontal
 * lines and a small picture beside it. Callers supply the photo URL, the face box in the photo's
 * pixel coordinates, and three band ratios; each setter stores its input and invalidates.
 * calculateScaledFaceRect maps the box into view coordinates with the same cover scale and
 * centring that onDraw applies to the photo, so it reruns whenever the photo, the box or the view
 * size changes.
 */
package com.melmenia.cn.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melmenia.cn.R;
import com.melmenia.cn.utils.SystemUtils;

/**
 * 这是一个自定义的面部比例视图类，继承自View
 */
public class FaceProportionView extends View {
    // 面部图片位图
    private Bitmap faceBitmap;
    // 扫描框位图
    private Bitmap scanFrameBitmap;
    // 面部矩形区域
    private RectF faceRect;
    // 原始面部矩形区域
    private RectF originalFaceRect;
    // 线条画笔
    private Paint linePaint;
    // 面部比例数组
    private float[] ratios = new float[3];
    // 顶部面部图片资源ID
    private int topFaceId = R.mipmap.ic_top_face;
    // 底部面部图片资源ID
    private int bottomFaceId = R.mipmap.ic_down_face;
    // 中间面部图片资源ID
    private int middleFaceId = R.mipmap.ic_middle_face;
    
    // 图片原始宽度
    private float imageWidth;
    // 图片原始高度
    private float imageHeight;

    // 构造函数
    public FaceProportionView(Context context) {
        this(context, null);
    }

    public FaceProportionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once per instance and the paint and scan
     * frame exist before any draw.
     */
    public FaceProportionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(); // 初始化画笔和扫描框位图
    }


     // 初始化方法
    private void init() {
        linePaint = new Paint();
        linePaint.setColor(Color.RED);
        linePaint.setStrokeWidth(3f);
        // The red colour only shows when no shader is set; drawGradientLine sets one for each line
        // it draws.
        linePaint.setStyle(Paint.Style.STROKE);
        // 默认扫描框
        scanFrameBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_scan_box);
    }


    /**
     * 通过URL加载面部图片
     */
    public void setFaceImage(final String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            faceBitmap = null;
            invalidate();
            return;
        }

        Glide.with(getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // imageWidth and imageHeight feed the scale in calculateScaledFaceRect, so
                        // they must be set before the recalculation below.
                        faceBitmap = resource;
                        imageWidth = resource.getWidth();
                        imageHeight = resource.getHeight();

                        calculateScaledFaceRect(); // 计算缩放后的面部矩形
                        invalidate(); // 重绘视图
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Log.e("FaceProportionView", "图片加载失败: " + imageUrl);
                    }
                });
    }

    public void setFacePosition(float left, float top, float width, float height) {
        // These coordinates are in source-photo pixels; calculateScaledFaceRect multiplies them by
        // the cover scale to reach view coordinates.
        originalFaceRect = new RectF(left, top, left + width, top + height);
        calculateScaledFaceRect(); // 重新计算缩放后的面部矩形
        invalidate(); // 重绘视图
    }

    /**
     * Only the proportions matter, since onDraw divides each ratio by their sum; the lines and
     * side pictures are skipped unless all three ratios are positive.
     */
    public void setFaceRatios(float upper, float middle, float lower) {
        ratios[0] = upper;
        ratios[1] = middle;
        ratios[2] = lower;
        invalidate(); // 重绘视图
    }

    private void calculateScaledFaceRect() {
        // Both the photo and the face box are needed, so whichever of setFaceImage or
        // setFacePosition arrives last does the real computation.
        if (faceBitmap == null || originalFaceRect == null) return;

        // 计算目标绘制区域(屏幕区域)
        RectF viewRect = new RectF(SystemUtils.dp2px(getContext(), 50), 0, getWidth() - SystemUtils.dp2px(getContext(), 50), getHeight());

        // 计算缩放比例(保持宽高比)
        float scale = Math.max(
                viewRect.width() / imageWidth,
                viewRect.height() / imageHeight
        );

        // 计算缩放后的图片尺寸
        float scaledWidth = imageWidth * scale;
        // Taking the larger ratio makes the photo cover the whole strip and crop the other axis:
        // for a 780x1200 strip and a 600x800 photo, scale = max(1.3, 1.5) = 1.5, giving 900x1200.
        float scaledHeight = imageHeight * scale;

        // 计算居中偏移量
        float dx = (viewRect.width() - scaledWidth) / 2;
        // The offsets go negative when the scaled photo overflows; in the example, (780 - 900) / 2
        // = -60 horizontally and 0 vertically.
        float dy = (viewRect.height() - scaledHeight) / 2;

        // The 50dp inset is added back because dx is relative to the strip, not the view. With a
        // 150px inset, a box edge at photo x 100 lands at 100 * 1.5 - 60 + 150 = 240. onDraw gets
        // its inset from TypedValue, so both insets must give the same pixels for the frame to sit
        // on the face.
        faceRect = new RectF(
                originalFaceRect.left * scale + dx + SystemUtils.dp2px(getContext(), 50),
                originalFaceRect.top * scale + dy,
                originalFaceRect.right * scale + dx + SystemUtils.dp2px(getContext(), 50),
                originalFaceRect.bottom * scale + dy
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The strip is derived from the view's width and height, so the face box is remapped on
        // every size change.
        calculateScaledFaceRect(); // 尺寸变化时重新计算矩形
    }

    /**
     * 使用PorterDuffXfermode实现裁剪
     *
     * @param canvas 画布
     * @param rect   绘制区域
     * @param scale  缩放比例
     */
    private void drawRoundRectWithXfermode(Canvas canvas, RectF rect, float scale) {
        // 创建临时图层（注意此处使用getWidth()和getHeight()）
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // The offscreen layer isolates the mask, so SRC_IN composes the photo against the rounded
        // shape only and not against what is already on the canvas. The finally block merges the
        // layer back even if drawing throws.
        try {
            // 绘制圆角路径作为遮罩
            float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
            Path path = new Path();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);

            Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.WHITE);
            canvas.drawPath(path, maskPaint);

            // 设置混合模式（仅影响后续绘制内容）
            Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // SRC_IN keeps photo pixels only where the white mask is opaque, which cuts the photo
            // to the 15dp rounded rectangle.
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // 计算位图源区域（保持居中裁剪逻辑）
            RectF srcRect = calculateSourceRect(rect, scale);
            // 绘制位图
            canvas.drawBitmap(faceBitmap,
                    new Rect((int) srcRect.left, (int) srcRect.top,
                            (int) srcRect.right, (int) srcRect.bottom),
                    rect, bitmapPaint);
        } finally {
            // 恢复画布图层
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * 计算位图源区域（需要根据缩放比例调整）
     */
    private RectF calculateSourceRect(RectF targetRect, float scale) {
        // 原始位图尺寸
        float bitmapWidth = faceBitmap.getWidth();
        float bitmapHeight = faceBitmap.getHeight();

        // 计算等效的源区域尺寸
        float srcWidth = targetRect.width() / scale;
        // Dividing by the cover scale turns the destination size back into photo pixels: 780 / 1.5
        // = 520 wide and 1200 / 1.5 = 800 high.
        float srcHeight = targetRect.height() / scale;

        // 居中计算
        float left = (bitmapWidth - srcWidth) / 2;
        float top = (bitmapHeight - srcHeight) / 2;

        // The window is centred and clamped to the bitmap, giving left 40 and right 560 for a
        // 600-wide photo; the caller's int casts truncate these edges.
        return new RectF(
                Math.max(0, left),
                Math.max(0, top),
                Math.min(bitmapWidth, left + srcWidth),
                Math.min(bitmapHeight, top + srcHeight)
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制面部图片（使用PorterDuffXfermode裁剪）
        if (faceBitmap != null) {
            // 计算视图区域
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            RectF viewRect = new RectF(padding, 0, getWidth() - padding, getHeight());

            // 计算居中缩放参数
            float scale = Math.max(viewRect.width() / faceBitmap.getWidth(),
                    viewRect.height() / faceBitmap.getHeight());
            float scaledWidth = faceBitmap.getWidth() * scale;
            float scaledHeight = faceBitmap.getHeight() * scale;
            float dx = viewRect.left + (viewRect.width() - scaledWidth) / 2;
            float dy = viewRect.top + (viewRect.height() - scaledHeight) / 2;

            // The visible destination is the scaled photo clipped to the strip, 150 to 930 wide in
            // the example. Photo x 100 maps to 150 + (100 - 40) * 1.5 = 240, the same place the
            // face box uses.
            RectF drawRect = new RectF(
                    Math.max(dx, viewRect.left),
                    Math.max(dy, viewRect.top),
                    Math.min(dx + scaledWidth, viewRect.right),
                    Math.min(dy + scaledHeight, viewRect.bottom)
            );

            // 绘制圆角面部图片
            drawRoundRectWithXfermode(canvas, drawRect, scale);
        }

        // 绘制扫描框
        if (scanFrameBitmap != null && faceRect != null) {
            canvas.drawBitmap(scanFrameBitmap, null, faceRect, null);
        }

        // 绘制比例线和关联图片
        if (faceRect != null && ratios[0] > 0 && ratios[1] > 0 && ratios[2] > 0) {
            float total = ratios[0] + ratios[1] + ratios[2];
            float upperEnd = faceRect.top + faceRect.height() * (ratios[0] / total);
            // With ratios 1, 1, 1 and a box from y 100 to 400, upperEnd is 200 and middleEnd is
            // 300; the lower band runs to the box bottom.
            float middleEnd = upperEnd + faceRect.height() * (ratios[1] / total);

            // 绘制带渐变的线条
            drawGradientLine(canvas, faceRect.left, upperEnd, faceRect.right, upperEnd);
            drawGradientLine(canvas, faceRect.left, middleEnd, faceRect.right, middleEnd);

            // 在两侧绘制关联面部图片
            drawFacePartImages(canvas, upperEnd, middleEnd);
        }
    } 

    // 绘制渐变线
    private void drawGradientLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        // The outer stops have zero alpha and the centre is opaque, so each line fades out toward
        // both sides of the box.
        int[] colors = {
                Color.parseColor("#0000E5FF"),
                Color.parseColor("#FF00C2FF"),
                Color.parseColor("#0000E5FF")
        };
        float[] positions = {0f, 0.5f, 1f};
        LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, colors, positions, Shader.TileMode.CLAMP);
        linePaint.setShader(gradient);
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        linePaint.setShader(null); // 重置Shader
    }

    // 绘制面部不同区域的关联图片
    private void drawFacePartImages(Canvas canvas, float upperEnd, float middleEnd) {
        // Each picture is a third of its band high; the upper and lower ones start a quarter into
        // their band and 20px further left, the middle one a third in.
        float imageWidth = faceRect.width() / 3;

        float offset = faceRect.width() / 10;
        // 若剩余宽度不够，则向左移动
        float viewWidth = getWidth();
        if ((faceRect.right + imageWidth - offset) > viewWidth) {
            // The offset is raised so the middle picture ends at the view edge: with right 1000,
            // width 600 and view width 1080, offset = 1000 + 200 - 1080 = 120, spanning 880 to
            // 1080.
            offset = faceRect.right + imageWidth - viewWidth;
        }

        // 上部图片
        drawScaledImage(canvas, topFaceId,faceRect.right - offset - 20,faceRect.top + (upperEnd - faceRect.top) / 4,imageWidth,(upperEnd - faceRect.top) / 3);
        // 中部图片
        drawScaledImage(canvas, middleFaceId, faceRect.right - offset, upperEnd + (middleEnd - upperEnd) / 3, imageWidth, (middleEnd - upperEnd) / 3);
        // 下部图片
        drawScaledImage(canvas, bottomFaceId, faceRect.right - offset - 20, middleEnd + (faceRect.bottom - middleEnd) / 4, imageWidth, (faceRect.bottom - middleEnd) / 3);
    }

    private void drawScaledImage(Canvas canvas, int resId, float x, float y, float w, float h) {
        // The resource is decoded on every call and recycled right after drawing, so no
        // side-picture bitmap is held between frames.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new RectF(x, y, x + w, y + h), null);
            bitmap.recycle();
        }
    }
}
