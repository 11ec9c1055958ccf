/*
 * Draws a filled rounded rectangle with a soft drop shadow, inset from the view edges by the
 * shadow size. Attributes are read once in init, which also builds both paints, so colors and
 * sizes are fixed after construction. onDraw paints the shadow-carrying shape first and then the
 * plain fill on top of it. Only the blurred shadow stays visible outside the shape.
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

public class ShadowBorderView extends View {

    private float cornerRadius = 75;  // 圆角大小
    private float shadowSize = 25;   // 阴影模糊半径
 private int shadowColor ; // 阴影颜色
    private int bgColor = Color.WHITE;    // 背景色
    private Paint backgroundPaint;
    private Paint shadowPaint;
    private RectF rectF;

    public ShadowBorderView(Context context) {
        super(context);
        // This is set before init so it serves as the default when the XML attribute is absent.
        shadowColor = Color.parseColor("#215C9F");
        init(null);
    }

    public ShadowBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowColor = Color.parseColor("#215C9F");
        init(attrs);
    }

    public ShadowBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowColor = Color.parseColor("#215C9F");
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // 1. 获取自定义参数
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ShadowBorderView, 0, 0);
            try {
                cornerRadius = a.getDimension(R.styleable.ShadowBorderView_cornerRadius, cornerRadius);
                shadowSize = a.getDimension(R.styleable.ShadowBorderView_shadowSize, shadowSize);
                shadowColor = a.getColor(R.styleable.ShadowBorderView_shadowColor, shadowColor);
                bgColor = a.getColor(R.styleable.ShadowBorderView_bgColor, bgColor);
            } finally {
                a.recycle();
            }
        }

        // 2. 关闭硬件加速，确保阴影生效
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 3. 初始化画笔
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(bgColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The shadow is offset 4 px downward, and its alpha is the color's alpha times 0.04; for
        // example, an opaque color gives round(255 × 0.04) = 10.
        shadowPaint.setShadowLayer(shadowSize, 0, 4, adjustShadowAlpha(shadowColor, 0.04f)); // 调整透明度到4%

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(bgColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置圆角矩形的边界，添加阴影区域
        float padding = shadowSize;
        // Insetting by shadowSize leaves room for the blur: a 300-wide view with shadowSize 25
        // gets a rectangle from x 25 to 275.
        rectF.set(padding, padding, getWidth() - padding, getHeight() - padding);

        // 绘制阴影
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint);

        // 绘制背景, 背景色覆盖阴影，实现边缘淡出效果
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, backgroundPaint);
    }

    // 动态调整阴影透明度
    private int adjustShadowAlpha(int color, float alphaPercentage) {
        int alpha = Color.alpha(color);
        alpha = Math.round(alpha * alphaPercentage); // 将颜色的透明度按比例调整
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
