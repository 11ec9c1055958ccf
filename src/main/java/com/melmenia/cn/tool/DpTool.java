/*
 * Converts between dp, sp and pixel sizes using the display metrics of the application context, or
 * of a passed context, through a lazily created shared instance.
 */
package com.melmenia.cn.tool;

import android.content.Context;

import com.melmenia.cn.App;

public class DpTool {

    private volatile static DpTool instance = null;

    private DpTool() {
    }

    public static DpTool instance() {
        if (instance == null) {
            instance = new DpTool();
        }
        return instance;
    }

    public Context getContext() {
        return App.getInstance();
    }

    public int dp2px(float dipValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: at density 1.5, 7dp gives 10.5 + 0.5 =
        // 11px.
        return (int) (dipValue * scale + 0.5f);
    }

    public int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    public int px2dip(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public int sp2px(float spValue) {
        // scaledDensity also includes the user's font size setting.
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    public float rpxToPx(int rpx) {
        // A fixed factor, independent of the screen: 100 rpx gives 53.0 px.
        return rpx * 0.53f;
    }
}
