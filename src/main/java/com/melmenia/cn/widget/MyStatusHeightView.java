/*
 * A view whose measured height is always the status bar height, while its width follows the
 * parent's measure spec. The height is cached in a static field shared by every instance. It is
 * resolved by trying the public dimension resource, then reflection on internal resources, then 25
 * dp; a result of 0 moves to the next step.
 */
package com.melmenia.cn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melmenia.cn.tool.DpTool;

import java.lang.reflect.Field;

public class MyStatusHeightView extends LinearLayout {


    public MyStatusHeightView(Context context) {
        this(context, null);

    }

    public MyStatusHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyStatusHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 0 means not yet resolved; once set, the value is reused for the life of the process.
     */
    private static int statusHeight = 0;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {



        // The super call measures the children; the line after it overrides only this view's own
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        this.setMeasuredDimension(widthSize, getStatusHeight());

    }



    public int getStatusHeight() {
        if(statusHeight !=0)return statusHeight;
        statusHeight = getStatusBarHeight();

        if(statusHeight !=0)return statusHeight;
        statusHeight = getStatusBarHeight2();


        if(statusHeight !=0)return statusHeight;
        statusHeight = DpTool.instance().dp2px(25);

        return statusHeight;
    }

    private int getStatusBarHeight() {

        int result = 0;
        // getIdentifier returns 0 when the name is absent, which leaves the result at 0 and
        // triggers the next fallback.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getContext().getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }



    private int getStatusBarHeight2() {
        int result = 0;

        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0;
        try {
            // Any reflection or lookup failure is printed and yields 0, so the 25 dp fallback
            // applies.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            result = getContext().getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return result;
    }



}
