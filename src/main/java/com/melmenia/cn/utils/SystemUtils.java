/*
 * Static helpers for dp conversion, display size in pixels and the platform's default WebView user
 * agent, plus one shared countdown value.
 */
package com.melmenia.cn.utils;

import android.content.Context;
import android.webkit.WebSettings;

import com.melmenia.cn.tool.DpTool;

public class SystemUtils {
    /**
     * Time left on the running video countdown, in ms.
     */
    public static long videoLoading;

    /**
     * The conversion is delegated to DpTool's shared instance.
     */
    public static int dp2px(Context context, float dp) {
        return DpTool.instance().dp2px(context, dp);
    }

    /**
     * Read from the resources' current display metrics, in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Gives the system default user agent string without creating a WebView.
     */
    public static String getWebViewUA(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }
}
