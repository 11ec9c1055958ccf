/*
 * Wraps click listeners so that clicks arriving too soon after the last accepted click are
 * dropped.
 */
package com.melmenia.cn.widget;

import android.view.View;

public class DebounceClickUtil {
    /**
     * 设置防抖动点击事件（500毫秒防抖动）
     * @param view 点击对象
     * @param onClickListener 事件回调
     */
    public static void setSingleClickListener(View view, View.OnClickListener onClickListener) {
        setSingleClickListener(view, 500L, onClickListener);
    }

    /**
     * 设置防抖动点击事件
     * @param view 点击对象
     * @param debounceTime 防抖动时长（毫秒）
     * @param onClickListener 事件回调
     */
    public static void setSingleClickListener(View view, long debounceTime, View.OnClickListener onClickListener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each wrapper keeps its own timestamp, so no two views share a debounce window.
            // Starting at 0 lets the first click always pass.
            private long lastClickTime = 0L;
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Only accepted clicks move lastClickTime, so dropped clicks do not extend the
                // window. For example, with 500 ms, clicks at 1000, 1300 and 1600 ms fire at 1000
                // and 1600.
                if (clickTime - lastClickTime >= debounceTime) {
                    lastClickTime = clickTime;
                    onClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * 移除防抖动点击事件
     * @param view 点击对象
     */
    public static void removeSingleClickListener(View view) {
        view.setOnClickListener(null);
    }
}
