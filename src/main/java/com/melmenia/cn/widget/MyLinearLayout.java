/*
 * A LinearLayout that paints a rounded background shape behind its children before drawing them: a
 * solid fill, an outline stroke, or a two-color linear gradient. Its settings come from XML
 * attributes read in the two-argument constructor and can change later through setters, most of
 * which end in updataUi to relayout and redraw. A nonzero text color is pushed onto the first
 * child TextView, or onto the first TextView inside a first-child MyLinearLayout. An optional URL
 * makes a click open WebViewActivity with the decoded address, and a separate listener can watch
 * every dispatched touch.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmenia.cn.R;
import com.melmenia.cn.page.web.WebViewActivity;
import com.melmenia.cn.tool.Jz16;

import java.net.URLDecoder;

public class MyLinearLayout extends LinearLayout {

    float radiu; //圆角值
    int  radiu_color      = 0x0000;
    int  text_color       = 0x0000;
    /**
     * 0xfffffffe marks "no second color": with it dispatchDraw draws one solid color, and any
     * other value selects the gradient branch.
     */
    int  radiu_color2     = 0xfffffffe;
    int  radiu_type       = 0; //0表示四周 1表示上 2表示右 3表示下 4表示左
    float radiu_width      = 3f; //宽度
    boolean isFill = true; //是否以填充的形式进行展示
    boolean isEffect = true; //是否绘制背景效果
    boolean isThemeColor = false; //是否采用主题颜色

    String onClickUrl;

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyLinearLayout);
        radiu = a.getDimension(R.styleable.MyLinearLayout_ml_radiu,0);
        text_color= a.getColor(R.styleable.MyLinearLayout_ml_text_color,0x0000);
        radiu_color = a.getColor(R.styleable.MyLinearLayout_ml_radiu_color,0x0000);
        radiu_color2  = a.getColor(R.styleable.MyLinearLayout_ml_radiu_color2,0xfffffffe);
        isFill = a.getBoolean(R.styleable.MyLinearLayout_ml_isFill,true);
        isEffect   = a.getBoolean(R.styleable.MyLinearLayout_ml_isEffect,true);
        isThemeColor   = a.getBoolean(R.styleable.MyLinearLayout_ml_isThemeColor,false);
        radiu_type   = a.getInteger(R.styleable.MyLinearLayout_ml_radiu_type,0);
        radiu_width   = a.getDimension(R.styleable.MyLinearLayout_ml_radiu_width,3f);
        onClickUrl = a.getString(R.styleable.MyLinearLayout_ml_onclick);
        a.recycle();

        // Posted because children inflated from XML are added only after this constructor returns,
        // so an immediate setEffect would find no child to recolor.
        if(text_color != 0x0000&&isEffect)
        this.post(() -> setEffect(isEffect,true));

        // Only a URL from XML sets a listener; without one the layout stays unclickable.
        if(onClickUrl != null)
            setOnClickUrl(onClickUrl);
    }

    /**
     * Reads no attributes, so every field keeps its initializer: effect and fill on, radius 0, and
     * a fully transparent color.
     */
    public MyLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (null == canvas)  return;

        if(!isEffect){
            super.dispatchDraw(canvas);
            return;
        }

        Paint paint = new Paint();

        // Fill mode uses width 0, so the radius clamps below subtract nothing.
        if(!isFill)  paint.setStrokeWidth(radiu_width);
        else           paint.setStrokeWidth(0);

        // Clamps a local copy and leaves the field untouched. Example, type 0 outline with height
        // 40, width 200, radiu 30 and stroke 3: 30 > 40/2, so the radius becomes 20 - 3 = 17.
        // getHeight()/2 is integer division, so a height of 41 also gives 20.
        float radiu = this.radiu;
        if(radiu_type == 0){
            if(radiu > getHeight()/2)  radiu = getHeight()/2-paint.getStrokeWidth();
            if(radiu > getWidth()/2)   radiu = getWidth()/2-paint.getStrokeWidth();
        }else {
            if(radiu > getHeight())  radiu = (float)getHeight();
            if(radiu > getWidth())   radiu = (float)getWidth();
        }

        RectF mRect = null;

        // Types 1–4 push one side of the rectangle 200 px past the view, so the corners on that
        // side fall off-canvas. Type 1 keeps only the top corners rounded, 2 the right, 3 the
        // bottom and 4 the left.
        if(radiu_type == 0 )       mRect = new RectF(0, 0, getWidth(), getHeight());
        else if(radiu_type == 1)   mRect = new RectF(0, 0, getWidth(), getHeight()+200);
        else if(radiu_type == 2)   mRect = new RectF(-200, 0, getWidth(), getHeight());
        else if(radiu_type == 3)   mRect = new RectF(0, -200, getWidth(), getHeight());
        else if(radiu_type == 4)   mRect = new RectF(0, 0, getWidth()+200, getHeight());

        // A stroke is centered on the shape's edge, so insetting by half its width keeps it inside
        // the view; a width of 3 moves each edge in by 1.5.
        if(!isFill){
            mRect.top = mRect.top+(radiu_width/2);
            mRect.bottom = mRect.bottom-(radiu_width/2);
            mRect.left = mRect.left+(radiu_width/2);
            mRect.right = mRect.right-(radiu_width/2);
        }


        if(radiu_color2 == 0xfffffffe) {
            if(isFill)
                paint.setStyle(Paint.Style.FILL);
            else paint.setStyle(Paint.Style.STROKE);

            paint.setColor(radiu_color);
            paint.setAntiAlias(true);

            // Shrinking the radius by half the stroke makes the corners follow the inset edge.
            if(!isFill)
                canvas.drawRoundRect(mRect, radiu-radiu_width/2, radiu-radiu_width/2, paint);
            else
                canvas.drawRoundRect(mRect, radiu, radiu, paint);
        }else {

            // Takes whichever color Jz16.getColorTransparentVal ranks higher, with ties going to
            // radiu_color. Android applies the paint's alpha to a shader, so this choice sets the
            // gradient's overall opacity.
            if(Jz16.getColorTransparentVal(this.radiu_color)>=Jz16.getColorTransparentVal(this.radiu_color2) ){
                paint.setColor(radiu_color);
            }else{
                    paint.setColor(radiu_color2);
            }

            paint.setAntiAlias(true);
            // The gradient is always filled, even when isFill is false, though the stroke width
            // set above still shifts the gradient's end points.
            paint.setStyle(Paint.Style.FILL);
            //设置字体大小
            paint.setTextSize(20);



            LinearGradient shader;
            // Vertical layouts shade top to bottom and horizontal ones left to right, starting at
            // radiu_color. CLAMP holds each end color beyond the gradient's ends.
            if(getOrientation() == LinearLayout.VERTICAL)
            shader  = new LinearGradient(0, 0+paint.getStrokeWidth()/2,0-paint.getStrokeWidth()/2,
                                            getHeight()-paint.getStrokeWidth()/2,
                                                    radiu_color, radiu_color2, Shader.TileMode.CLAMP);
            else
                shader  = new LinearGradient(0+paint.getStrokeWidth()/2, 0+paint.getStrokeWidth()/2,
                        getWidth()-paint.getStrokeWidth()/2, 0-paint.getStrokeWidth()/2,
                        radiu_color, radiu_color2, Shader.TileMode.CLAMP);

            paint.setShader(shader);

            canvas.drawRoundRect(mRect, radiu, radiu, paint);
        }
        // The background is already drawn, but children are drawn only while the view is attached.
        if (isAttachedToWindow()) super.dispatchDraw(canvas);
    }


    /**
     * 重新布局并重绘
     */
    public void updataUi(){
        requestLayout();
        invalidate();
    }

    /*--------------------------------------------------触摸事件监听-----------------------------*/
    private OnTouchListener  onDispatchTouchEvent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // The listener only observes: its return value is ignored and normal dispatch always
        // follows.
        if(onDispatchTouchEvent != null){
            onDispatchTouchEvent.onTouch(this,ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDispatchTouchEvent(OnTouchListener onDispatchTouchEvent){
        this.onDispatchTouchEvent = onDispatchTouchEvent;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onDispatchTouchEvent) {
        super.setOnTouchListener(onDispatchTouchEvent);
    }

    /*--------------------------------------------------触摸事件监听-----------------------------*/

    public float getRadiu() { return radiu; }
    public void setRadiu(float radiu) { this.radiu = radiu; updataUi(); }

    public boolean isEffect() { return isEffect; }
    public void setEffect(boolean effect) { setEffect(effect,true); }
    /**
     * Recolors at most one TextView, searching one nesting level deep, and only when the effect is
     * on and text_color is nonzero. Turning the effect off does not restore the old text color.
     * Passing iswork false skips the relayout.
     */
    public void setEffect(boolean effect,boolean iswork) {
       isEffect = effect;
       if(effect&&getChildCount()>0&&text_color!= 0x0000) {
            View view = getChildAt(0);
            if(view !=null){
                if (view instanceof TextView)
                    ((TextView) view).setTextColor(text_color);
                else if (view instanceof MyLinearLayout) {
                    MyLinearLayout layout = (MyLinearLayout) view;
                    if(layout.getChildCount()>0){
                        View view2 = layout.getChildAt(0);
                        if (view2 !=null && view2 instanceof TextView)
                            ((TextView) view2).setTextColor(text_color);
                    }
                }
            }
        }
       if(iswork) updataUi();
    }

    public int getRadiu_color() { return radiu_color; }
    /**
     * An explicit color clears the theme-color flag.
     */
    public void setRadiu_color(int radiu_color) { this.radiu_color = radiu_color; isThemeColor = false; updataUi(); }

    public int getRadiu_color2() { return radiu_color2; }
    public void setRadiu_color2(int radiu_color2) { this.radiu_color2 = radiu_color2; updataUi(); }

    public boolean isFill() { return isFill; }
    public void setFill(boolean fill) { isFill = fill; updataUi(); }

    public int getText_color() { return text_color; }
    public void setText_color(int text_color) {
        // The posted setEffect recolors the child on a later main-thread pass and calls updataUi
        // again, so the view redraws twice.
        this.text_color = text_color; this.post(() -> setEffect(isEffect,true)); updataUi();
    }

    public void setThemeColor(boolean isThemeColor) { this.isThemeColor = isThemeColor; updataUi(); }


    public String getOnClickUrl() {
        return onClickUrl;
    }

    /**
     * The click handler reads this.onClickUrl when tapped, so later calls only swap the URL; null
     * removes the listener. Any exception from decoding or launching is caught and printed, and
     * nothing opens.
     */
    public void setOnClickUrl(String onClickUrl) {
        this.onClickUrl = onClickUrl;

        if(onClickUrl != null)
            this.setOnClickListener(v -> {
                try {
                    String url = URLDecoder.decode(this.onClickUrl,"utf-8");
                    getContext().startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", url));
                } catch (Exception E) {
                    E.printStackTrace();
                }
            });
        else this.setOnClickListener(null);
    }

    public float getRadiu_width() { return radiu_width; }
    public void setRadiu_width(float radiu_width) { this.radiu_width = radiu_width; updataUi(); }
}
