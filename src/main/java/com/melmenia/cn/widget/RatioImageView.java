/*
 * Renders an image clipped to a rectangle with rounded top corners and square bottom corners, with
 * height optionally derived from the width by a ratio. Attributes are read once in the
 * two-argument constructor, and onMeasure applies the ratio. onSizeChanged rebuilds the clip path,
 * and every onDraw clips to it before the image is drawn. When the bottom blur is enabled,
 * drawGlassBlur re-renders the drawable offscreen and blurs a bottom band with the static
 * blurBitmap helper. It then draws that band back under a white gradient and a flat overlay color.
 */
package com.melmenia.cn.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.melmenia.cn.R;

@SuppressLint({"AppCompatCustomView"})
public class RatioImageView extends ImageFilterView {
    // The clip outline is rebuilt only in onSizeChanged, so the corner radius takes effect at the
    // next size change.
    private Path mClipPath = new Path();
    private RectF mRect = new RectF();
    private float mRatio = 0f;

    private float maxRatio = 0f;
    private float topRadiu = 0f; // 顶部圆角半径


    private boolean bottomBlurEnabled = false;
    // This is the requested blur radius in pixels; blurBitmap caps it at 25, so the default of 30
    // blurs as 25.
    private float blurRadius = 30f;
    private float blurHeightRatio = 1f; // 模糊区域占图片高度的比例（0-1）
    private int blurOverlayColor = 0x33FFFFFF; // 模糊层颜色覆盖
    // This paint is shared by the three draws in drawGlassBlur, and its color and shader are set
    // again before each one.
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Unset attributes default to 0, which disables the ratio and leaves the top corners
        // square.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RatioImageView);
        mRatio = typedArray.getFloat(R.styleable.RatioImageView_rio_ratio, 0f);
        maxRatio = typedArray.getFloat(R.styleable.RatioImageView_rio_maxRatio, 0f);
        topRadiu = typedArray.getDimension(R.styleable.RatioImageView_rio_topRadiu, 0f);
        typedArray.recycle();
    }

    // Triggers a new layout pass, in which onMeasure sizes the view by the ratio.
    public void setRatio(float ratio) {
        this.mRatio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The ratio is width over height; 0 leaves the measured size as it is.
        if (mRatio > 0) {
            // Example: a measured width of 300 with ratio 1.5 gives a height of 200, and the cast
            // drops any fraction.
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / mRatio));
        }
    }

    public float getRatio() {
        return mRatio;
    }

    /**
     * 启用底部模糊效果
     */
    public void setBottomBlurEnabled(boolean enabled) {
        this.bottomBlurEnabled = enabled;
        // Only a redraw is needed, because the flag is read in onDraw and does not affect size.
        invalidate();
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        mRect.set(0, 0, width, height);
        mClipPath.reset();
        // 顶部圆角，底部直角
        float[] radii = new float[]{topRadiu, topRadiu, topRadiu, topRadiu, 0f, 0f, 0f, 0f};
        mClipPath.addRoundRect(mRect, radii, Path.Direction.CW);
        mClipPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving before clipping lets restore drop the clip afterwards, so the outline bounds both
        // the image and the blur layer.
        canvas.save();
        // 裁剪为顶部圆角
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);

        if (bottomBlurEnabled) {
            drawGlassBlur(canvas);
        }
        canvas.restore();
    }

    /**
     * 绘制玻璃质感的底部模糊效果（向上大范围去周围模糊）
     */
    private void drawGlassBlur(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: height 400 with ratio 0.25 gives blurHeight 100 and overlap 300, so the blur
        // covers rows 300 to 400; the default ratio 1 gives overlap 0 and blurs the whole view.
        int blurHeight = (int) (height * blurHeightRatio);
        int overlap = height - blurHeight; // 向上延伸的部分

        // 创建离屏位图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);

        // 绘制原图
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The drawable is stretched to the whole view for this copy, and its bounds are then
            // restored so the normal image drawing is unchanged.
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, width, height);
            drawable.draw(bitmapCanvas);
            drawable.setBounds(oldBounds);
        }

        try {
            // 提取需要模糊的区域（包括向上覆盖的部分）
            Bitmap area = Bitmap.createBitmap(bitmap, 0, overlap, width, blurHeight);

            // 高斯模糊处理
            Bitmap blurred = blurBitmap(getContext(), area, blurRadius);

            // An opaque color keeps the paint alpha at full, because drawBitmap applies the
            // paint's alpha.
            paint.setColor(0xFF000000);
            canvas.drawBitmap(blurred, 0, overlap, paint);

            // 创建渐变蒙版（向下逐渐透明）
            LinearGradient shader = new LinearGradient(
                    0, overlap,
                    0, height,
                    new int[]{0x66FFFFFF,   0x00FFFFFF}, // 顶部半透明，底部完全透明
                    new float[]{0f, 1f},
                    Shader.TileMode.CLAMP
            );

            paint.setShader(shader);
            canvas.drawRect(0, overlap, width, height, paint);

            // 添加半透明覆盖层增强质感
            paint.setShader(null);
            paint.setColor(blurOverlayColor);

            canvas.drawRect(0, overlap, width, height, paint);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even when blurring fails, releasing the offscreen copy after every blurred
            // draw.
            bitmap.recycle();
        }
    }

    /**
     * 高斯模糊处理（使用RenderScript）
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // A null input gives null, and a non-positive radius returns the same bitmap object
        // unblurred.
        if (bitmap == null) return null;
        if (radius <= 0) return bitmap;

        try {
            // A mutable ARGB_8888 copy matches the U8_4 element the blur script is created with,
            // whatever the source config is.
            Bitmap output = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap blurred = Bitmap.createBitmap(output.getWidth(), output.getHeight(), Bitmap.Config.ARGB_8888);

            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            Allocation input = Allocation.createFromBitmap(rs, output);
            Allocation out = Allocation.createFromBitmap(rs, blurred);

            // ScriptIntrinsicBlur accepts radii up to 25, so larger values are capped there.
            script.setRadius(Math.min(radius, 25f));
            script.setInput(input);
            script.forEach(out);

            out.copyTo(blurred);
            // A RenderScript context is created and destroyed on every call.
            rs.destroy();

            return blurred;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

}
