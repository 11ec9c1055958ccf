/*
 * Draws a circular progress ring with three parts: a background arc, a progress arc whose sweep is
 * the background sweep scaled by an animated fraction, and centered value and hint text. Styling
 * is read from XML attributes in the constructor and then copied into paints by initPaint, so the
 * attributes must be loaded first. onSizeChanged works out the center, radius and arc bounds that
 * onDraw uses. setValue starts a ValueAnimator whose updates write the shared fraction
 * mAnimPercent and the displayed text mValue, then request a redraw.
 */
package com.melmenia.cn.widget.circle_progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melmenia.cn.R;

import java.text.DecimalFormat;

/**
 * 描述：圆形进度条
 */
public class MyCircleProgressView extends View {

    /**
     * Half the view's width and height, set in onSizeChanged; the text and the sweep gradient are
     * both anchored here.
     */
    private Point centerPosition;

    /**
     * Bounds shared by both arcs, computed in onSizeChanged from the radius plus half the wider
     * stroke.
     */
    private RectF mRectF;//背景圆形区域

    private Paint mBgCirPaint;//背景圆圈画笔

    private Integer mBgCirColor;//背景圆圈颜色

    private float mBgCirWidth = 15F;//背景圆圈宽度

    private float mCirWidth = 15F;//圆圈宽度

    private Paint mCirPaint;//静态进度圆圈画笔

    private Integer mCirColor;//静态进度圆圈颜色

    private float mStartAngle = 270;//起始位置角度

    /**
     * Sweep of the background arc in degrees; the progress arc uses this times mAnimPercent, so
     * 360 with a fraction of 0.25 draws 90 degrees.
     */
    private float mSweepAngle = 360;//经过角度

    private int mAnimTime = 1000;//进度动画时间

    private TextPaint mValuePaint;//值字体画笔

    private Integer mValueColor;//值文字颜色

    private TextPaint mHintPaint;//提示语言画笔

    private Integer mHintColor;//提示语颜色

    /**
     * Divides a numeric value to get the arc fraction, and multiplies the animated fraction back
     * into the displayed number.
     */
    private float mMaxValue = 100;//中心值显示的最大值

    /**
     * Text drawn before the unit; the animator overwrites it on every frame.
     */
    public String mValue;//中心值显示的内容

    private CharSequence mUnit = "%";//单位显示

    private CharSequence mHint;//提示语显示的内容

    private Float mValueSize;//值文字大小

    private Float mHintSize;//提示语字体大小

    /**
     * Fraction of mSweepAngle the progress arc covers, 0 until an animation runs; only the
     * animator listener changes it after construction.
     */
    private float mAnimPercent = 0;//动画百分比

    private ValueAnimator mAnimator;//动画

    private Float radius;//圆形半径，根据控件尺寸计算出大小赋值

    private Integer  mGradientColor;//渐变色颜色数组的资源id

    private Boolean isGradient;//是否开启渐变色

    private SweepGradient mSweepGradient;

    private boolean antiAlias = true;

    /**
     * Used by the sweep gradient unless an XML array resource or setGradientColors replaces it.
     */
    private int[] mGradientColors = new int[]{Color.RED, Color.GRAY, Color.BLUE};//渐变色数组

    private Integer mShadowColor;//阴影颜色

    private Float mShadowSize;//阴影大小

    private boolean mShadowIsShow = false;//是否显示阴影

    /**
     * Decimal places passed to CircleUtil.roundByScale; a negative value makes that call throw on
     * the next animation frame.
     */
    private int mDigit = 2;//保留小数位数

    /**
     * When true, each frame shows the animated fraction times mMaxValue; when false, each frame
     * reformats the current mValue instead.
     */
    private boolean isAnim = true;//是否执行动画

    public MyCircleProgressView(Context context) {
        this(context, null);
    }

    public MyCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mAnimPercent = 0;
        centerPosition = new Point();
        mRectF = new RectF();
        // An animator exists from the start, so startAnim can cancel the previous one without a
        // null check.
        mAnimator = ValueAnimator.ofFloat();
        // Attributes must be read before initPaint, because the paints take the widths, colors and
        // sizes loaded here.
        initAttrs(attrs, context);
        initPaint();
    }

    /**
     * 布局文件中的属性
     *
     * @param attrs attrs 属性集合
     */
    private void initAttrs(AttributeSet attrs, Context mContext) {

        // Each read below falls back to its default when the attribute is absent.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.MyCircleProgressView);

        //是否有动画，默认true
        isAnim = typedArray.getBoolean(
                R.styleable.MyCircleProgressView_cpv_isAnim,
                true);

        //保留小数位,默认2位
        mDigit = typedArray.getInt(
                R.styleable.MyCircleProgressView_cpv_digit,
                2);

        //背景圆圈颜色，默认灰色
        mBgCirColor = typedArray.getColor(
                R.styleable.MyCircleProgressView_cpv_bgCirColor,
                Color.GRAY);

        //背景圆圈宽度，默认15
        mBgCirWidth = typedArray.getDimension(
                R.styleable.MyCircleProgressView_cpv_bgCirWidth,
                15f);

        //进度圆圈颜色，默认黄色
        mCirColor = typedArray.getColor(
                R.styleable.MyCircleProgressView_cpv_CirColor,
                Color.YELLOW);

        //进度圆圈宽度，默认15
        mCirWidth = typedArray.getDimension(
                R.styleable.MyCircleProgressView_cpv_CirWidth,
                15f);

        //进度动画时间，默认1000毫秒
        mAnimTime = typedArray.getInt(
                R.styleable.MyCircleProgressView_cpv_animTime,
                1000);

        // 初始化赋值给mValue
        mValue = typedArray.getString(
                R.styleable.MyCircleProgressView_cpv_initValue);

        //进度控件的最大值，默认100
        mMaxValue = typedArray.getFloat(
                R.styleable.MyCircleProgressView_cpv_maxValue,
                100);

        //圆形开始的角度，默认270度
        mStartAngle = typedArray.getFloat(
                R.styleable.MyCircleProgressView_cpv_startAngle,
                270);

        //圆形经过的角度，默认360度
        mSweepAngle = typedArray.getFloat(
                R.styleable.MyCircleProgressView_cpv_sweepAngle,
                360);

        //进度值字体大小，默认15
        mValueSize = typedArray.getDimension(
                R.styleable.MyCircleProgressView_cpv_valueSize,
                15f);

        //进度值字体颜色，默认黑色
        mValueColor = typedArray.getColor(
                R.styleable.MyCircleProgressView_cpv_valueColor,
                Color.BLACK);

        //文字描述内容
        mHint = typedArray.getString(
                R.styleable.MyCircleProgressView_cpv_hint);

        //文字描述字体大小，默认15
        mHintSize = typedArray.getDimension(
                R.styleable.MyCircleProgressView_cpv_hintSize,
                15f);

        //文字描述字体颜色，默认灰色
        mHintColor = typedArray.getColor(
                R.styleable.MyCircleProgressView_cpv_hintColor,
                -7829368);

        //字体单位内容
        if (typedArray.hasValue(R.styleable.MyCircleProgressView_cpv_unit)) {
            // The "%" default is replaced only when the attribute is actually set.
            mUnit = typedArray.getString(
                    R.styleable.MyCircleProgressView_cpv_unit);
        }

        //阴影颜色
        mShadowColor = typedArray.getColor(
                R.styleable.MyCircleProgressView_cpv_shadowColor,
                Color.BLACK);

        //是否显示阴影
        mShadowIsShow = typedArray.getBoolean(
                R.styleable.MyCircleProgressView_cpv_isShadow,
                false);

        //阴影大小
        mShadowSize = typedArray.getFloat(
                R.styleable.MyCircleProgressView_cpv_shadowSize,
                8);

        //是否渐变色
        isGradient = typedArray.getBoolean(
                R.styleable.MyCircleProgressView_cpv_isGradient,
                false);

        //渐变色数组资源，默认无
        mGradientColor = typedArray.getResourceId(
                R.styleable.MyCircleProgressView_cpv_gradientColor,
                0);

        //颜色组
        if (mGradientColor != 0) {
            // A non-zero resource id replaces the default three colors with the integer-array
            // resource's colors.
            mGradientColors = getResources().getIntArray(mGradientColor);
        }

        // No attribute can be read from the TypedArray after it is recycled.
        typedArray.recycle();
    }

    /**
     * 初始画笔
     */
    private void initPaint() {

        //画圆Paint
        mCirPaint = new Paint();
        mCirPaint.setAntiAlias(antiAlias);// 抗锯齿
        mCirPaint.setStyle(Paint.Style.STROKE);
        // onSizeChanged insets the arcs by half the wider of the two strokes, so a wider stroke
        // here shrinks the circle.
        mCirPaint.setStrokeWidth(mCirWidth);
        mCirPaint.setStrokeCap(Paint.Cap.ROUND);// 把每段圆弧改为圆角的
        // A gradient shader set later takes over from this solid color.
        mCirPaint.setColor(mCirColor);

        //画背景圆Paint
        mBgCirPaint = new Paint();
        mBgCirPaint.setAntiAlias(antiAlias);// 抗锯齿
        mBgCirPaint.setStyle(Paint.Style.STROKE);
        mBgCirPaint.setStrokeWidth(mBgCirWidth);
        mBgCirPaint.setStrokeCap(Paint.Cap.ROUND);// 把每段圆弧改为圆角的
        mBgCirPaint.setColor(mBgCirColor);

        //画字Paint
        mValuePaint = new TextPaint();
        mValuePaint.setAntiAlias(antiAlias);
        mValuePaint.setTextSize(mValueSize);
        mValuePaint.setColor(mValueColor);
        // Centered alignment makes the x passed to drawText the middle of the text, so both lines
        // center on centerPosition.x.
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        //画hint的Paint
        mHintPaint = new TextPaint();
        mHintPaint.setAntiAlias(antiAlias);
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHintColor);
        mHintPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerPosition.x = w / 2;
        centerPosition.y = h / 2;
        // Usable diameter is the size minus padding minus one full stroke on each side; w = 200
        // with no padding and 15-pixel strokes gives 200 - 30 = 170.
        float radiusWidth = (w - getPaddingLeft() - getPaddingRight() - 2 * Math.max(mCirWidth, mBgCirWidth));
        float radiusHeight = (h - getPaddingBottom() - getPaddingTop() - 2 * Math.max(mCirWidth, mBgCirWidth));
        // The smaller dimension wins so the circle fits; with 170 across and a taller view, the
        // radius is 85.
        radius = Math.min(radiusWidth, radiusHeight) / 2;
        // A stroke is drawn centered on the path, so the rect reaches half a stroke past the
        // radius: center 100, radius 85 and stroke 15 give left = 100 - 85 - 7.5 = 7.5, whose
        // outer stroke edge lands at 0.
        mRectF.left = centerPosition.x - radius - Math.max(mCirWidth, mBgCirWidth) / 2;
        mRectF.top = centerPosition.y - radius - Math.max(mCirWidth, mBgCirWidth) / 2;
        mRectF.right = centerPosition.x + radius + Math.max(mCirWidth, mBgCirWidth) / 2;
        mRectF.bottom = centerPosition.y + radius + Math.max(mCirWidth, mBgCirWidth) / 2;

        // The sweep gradient is centered on centerPosition, so it is rebuilt here whenever the
        // size changes.
        if(isGradient){
            setupGradientCircle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text is drawn first, so the arcs paint over it where they overlap.
        drawText(canvas);
        drawCircle(canvas);
    }

    /**
     * 绘制内容文字
     */
    private void drawText(Canvas canvas) {
        // mValue can be null when its attribute is unset, in which case string
        // concatenation shows the text "null".
        String tempString = mValue + mUnit;
        // The y is the baseline, so the value text sits just above the vertical center and the
        // hint goes below it.
        canvas.drawText(tempString, centerPosition.x, centerPosition.y, mValuePaint);

        if (mHint != null && !mHint.toString().isEmpty()) {
            //提示语绘制在数值下方，额外偏移15
            canvas.drawText(mHint.toString(), centerPosition.x, centerPosition.y - mHintPaint.ascent() + 15, mHintPaint);
        }
    }

    // 重新构造环形渐变
    private void setupGradientCircle() {
        // A null positions array spreads the colors evenly around the center, starting from the 3
        // o'clock direction whatever mStartAngle is.
        mSweepGradient = new SweepGradient(centerPosition.x, centerPosition.y, mGradientColors, null);
        mCirPaint.setShader(mSweepGradient);
    }


    /**
     * 绘制圆形
     */
    private void drawCircle(Canvas canvas) {

        // Both arcs share mRectF and mStartAngle; angles run clockwise from 3 o'clock, so a start
        // of 270 is the top, and a fraction of 0.5 with a 360 sweep draws the right half.
        canvas.save();
        //开启阴影
        if(mShadowIsShow){
            // Only the progress paint gets the shadow; the background paint never does.
            mCirPaint.setShadowLayer(mShadowSize, 0, 0, mShadowColor);
        }
        //画背景圆
        canvas.drawArc(mRectF, mStartAngle, mSweepAngle, false, mBgCirPaint);
        //画占比的弧
        canvas.drawArc(mRectF, mStartAngle, mSweepAngle * mAnimPercent, false, mCirPaint);
        canvas.restore();
    }

    //1.设置进度值
    public MyCircleProgressView setValue(String value, float maxValue){
        // A numeric string sets the new maximum and animates from the current fraction to value /
        // maxValue, so "40" with max 80 animates to 0.5. A non-numeric string is only stored as
        // text, and the arc and maximum stay unchanged.
        if(isNum(value)){
            mValue = value;
            mMaxValue = maxValue;
            startAnim(mAnimPercent, (Float.parseFloat(value)) / maxValue, mAnimTime);
        }else{
            mValue = value;
        }
        // Returns this so setters can be chained.
        return this;

    }

    //开始进度动画
    private void startAnim(float start, float end, int mAnimTime) {
        // A new animator is made on each call, after the previous one is cancelled, so only one
        // keeps updating mAnimPercent.
        mAnimator.cancel();
        // The animation starts from the fraction passed in, so a new value continues from where
        // the arc currently is rather than from 0.
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(mAnimTime);
        mAnimator.addUpdateListener(animation -> {
            mAnimPercent = (float) animation.getAnimatedValue();
            // With isAnim true, max 100 and a fraction of 0.5, the text becomes roundByScale(50,
            // 2) = "50.00".
            mValue = isAnim ? CircleUtil.roundByScale(mAnimPercent * mMaxValue, mDigit) : CircleUtil.roundByScale(Double.parseDouble(mValue), mDigit);
            // postInvalidate requests the redraw without needing to be on the UI thread.
            postInvalidate();
        });
        mAnimator.start();
    }

    //2.设置动画时间
    public MyCircleProgressView setAnimTime(int animTime){
        // Only animations started after this call use it; setDuration is applied in startAnim.
        this.mAnimTime = animTime;
        invalidate();//重新绘制
        return this;
    }
    //2.1 是否设置为渐变色
    public MyCircleProgressView setIsGradient(boolean isGradient){
        // Read only in onSizeChanged, where true builds the shader; after layout, the drawing does
        // not change until the next size change.
        this.isGradient = isGradient;
        invalidate();//重新绘制
        return this;
    }
    //2.2 设置渐变色数组
    public MyCircleProgressView setGradientColors(int[] gradientColors){
        this.mGradientColors = gradientColors;
        // Builds and attaches the shader immediately whatever isGradient is, using the current
        // center, which is (0, 0) before the first layout.
        setupGradientCircle();//重新构造渐变
        return this;
    }
    //2.3 是否显示阴影
    public MyCircleProgressView setShadowEnable(boolean isShadow){
        // Read on every draw in drawCircle.
        this.mShadowIsShow = isShadow;
        invalidate();//重新绘制
        return this;
    }

    //2.4 设置保留小数位数
    public MyCircleProgressView  setDigit(int digit){
        // Takes effect on the next animation frame, where roundByScale formats mValue.
        this.mDigit = digit;
        invalidate();//重新绘制
        return this;
    }

    /**
     * 判断字符串是否是数字
     */
    private boolean isNum(String str){
        // Anything Double.parseDouble accepts counts, including "NaN", "Infinity" and strings with
        // surrounding whitespace; null throws and is reported as false.
        try {
            Double.parseDouble(str);
            return true;
        }catch(Exception e){
            return false;
        }
    }

    /**
     * 圆形的工具类
     */
    private static class CircleUtil {

        /**
         * 按指定小数位数格式化数值
         *
         * @param value 数值
         * @param scale 小数位数
         * @return 格式化后的字符串
         */
        static String roundByScale(double value, int scale) {
            // Only negative scales are rejected; zero is allowed.
            if (scale < 0) {
                throw new IllegalArgumentException(
                        "Parameter error, must set number greater than 0");
            }
            // The pattern is "0." plus scale zeros. Scale 2 gives "0.00", and 3.14159 is formatted
            // as "3.14". With scale 0 the pattern is "0", which DecimalFormat formats with no
            // fractional digits.
            String v = scale > 0 ? "0." : "0";
            for (int i = 0; i < scale; i++) {
                v += "0";
            }
            // DecimalFormat rounds half-even by default and uses the default locale's symbols, so
            // the decimal separator may be a comma.
            DecimalFormat decimalFormat = new DecimalFormat(v);
            return decimalFormat.format(value);
        }


        /**
         * dp转px
         *
         * @param context 上下文
         * @param dpVal   dp值
         * @return px值
         */
        static int dp2px(Context context, float dpVal) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive results to the nearest integer: 10dp at
            // density 2.75 gives 27.5 + 0.5 = 28.
            return (int) (dpVal * scale + 0.5f);
        }

        /**
         * px转sp
         *
         * @param context 上下文
         * @param pxValue px值
         * @return sp值
         */
        static int px2sp(Context context, float pxValue) {
            // scaledDensity includes the user's font scale; 30px at a scaledDensity of 3 gives 10.
            return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        }


        /**
         * sp转px
         *
         * @param context 上下文
         * @param spVal   sp
         * @return px值
         */
        static int sp2px(Context context, float spVal) {
            final float scale = context.getResources().getDisplayMetrics().scaledDensity;
            return (int) (spVal * scale + 0.5f);
        }

        /**
         * dp转px
         *
         * @param context 上下文
         * @param dipValue dp值
         * @return px值
         */
        static int dip2px(Context context, float dipValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding as dp2px: 4dp at density 1.5 gives 6 + 0.5, truncated to 6.
            return (int) (dipValue * scale + 0.5f);
        }

        /**
         * px转dp
         *
         * @param context 上下文
         * @param pxValue px值
         * @return dp值
         */
        static int px2dip(Context context, float pxValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // 45px at density 3 gives 15 + 0.5 = 15.5, truncated to 15.
            return (int) (pxValue / scale + 0.5f);
        }
    }
}
