/*
 * Gives the app one main-thread Handler and one Handler on a dedicated background HandlerThread,
 * both built once in the static initializer when the class is first used. Each post method returns
 * the Runnable it queued so the caller can keep it and later pass it to the matching remove
 * method, which cancels only runs still pending on that handler.
 */
package com.melmenia.cn.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Handler管理类
 */
public class HandlerUtils {
    private static final Handler uiHandler;
    private static final Handler workHnadler;

    static {
        uiHandler = new Handler(Looper.getMainLooper());
        HandlerThread handlerThread = new HandlerThread("Unity-HandlerUtils");
        handlerThread.start();
        // getLooper waits until the started thread has prepared its Looper, which is why start
        // must be called first.
        workHnadler = new Handler(handlerThread.getLooper());
    }

    private HandlerUtils() {
    }

    public static Handler getUiThreadHandler() {
        return uiHandler;
    }

    public static Handler getWorkThreadHandler() {
        return workHnadler;
    }


    public static Runnable postUiMessage(Runnable r) {
        uiHandler.post(r);
        return r;
    }

    public static Runnable postWorkMessage(Runnable r) {
        workHnadler.post(r);
        return r;
    }


    /**
     * Takes the delay first and the Runnable second, the reverse of Handler.postDelayed.
     */
    public static Runnable postUiMessageDelayed(long delayMills, Runnable r) {
        uiHandler.postDelayed(r, delayMills);
        return r;
    }

    public static Runnable postWorkMessageDelayed(long delayMills, Runnable r) {
        workHnadler.postDelayed(r, delayMills);
        return r;
    }

    public static void removeUiRunnable(Runnable r) {
        uiHandler.removeCallbacks(r);
    }

    public static void removeWorkRunnable(Runnable r) {
        workHnadler.removeCallbacks(r);
    }

    public static Message getWorkMessage() {
        return workHnadler.obtainMessage();
    }

    public abstract static class HandleMessageListener implements Runnable {
        public abstract void doRun();

        @Override
        public void run() {
            doRun();
        }
    }
}
