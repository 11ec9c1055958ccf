/*
 * Throttles repeated taps by comparing the current time with one static last-tap timestamp that
 * both checks share, so a call to either method restarts the window for the other.
 */
package com.melmenia.cn.utils;

/**
 *
 * 描    述：防止按钮重复点击
 */
public class DoubleClickHelper {
    private static final long DOUBLE_CLICK_TIME_DELTA = 1000;//milliseconds
    private static final long SHORT_DOUBLE_CLICK_TIME_DELTA = 300;//milliseconds

    /**
     * Starts at zero, so the first call measures against the epoch and returns false.
     */
    private static long lastClickTime = 0;

    /**
     * 是否双击
     */
    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClickTooQuick = (currentTime - lastClickTime) < DOUBLE_CLICK_TIME_DELTA;

        // Updated even when the tap is rejected, so taps 600 ms apart keep returning true.
        lastClickTime = currentTime;
        return isClickTooQuick;
    }

    /**
     * 是否短双击
     */
    public static boolean isShortDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClickTooQuick = (currentTime - lastClickTime) < SHORT_DOUBLE_CLICK_TIME_DELTA;

        lastClickTime = currentTime;
        return isClickTooQuick;
    }
}
