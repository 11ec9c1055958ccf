package com.melmenia.cn.utils;

import android.widget.Toast;

import com.melmenia.cn.App;

/**
 * Toasts from any thread; they are always shown on the main thread.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int duration) {
        // Uses the application context, so a toast never holds an activity and can outlive it.
        HandlerUtils.postUiMessage(() -> Toast.makeText(App.getInstance(), msg, duration).show());
    }
}
