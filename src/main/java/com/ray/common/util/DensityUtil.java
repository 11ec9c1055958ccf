/*
 * Converts dp to pixels through DpTool and reads the screen width in pixels from the context's
 * display metrics.
 */
package com.ray.common.util;

import android.content.Context;

import com.melmenia.cn.tool.DpTool;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return DpTool.instance().dp2px(context, dpValue);
    }

    public static int getScreenWidthPX(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
