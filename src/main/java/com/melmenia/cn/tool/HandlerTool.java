/*
 * Lazily creates one Handler bound to the main looper, so messages and runnables posted through it
 * run on the main thread.
 */
package com.melmenia.cn.tool;

import android.os.Handler;
import android.os.Looper;

public class HandlerTool extends Handler {

    private static HandlerTool HandlerTool;

    private HandlerTool(Looper looper) {
        super(looper);
    }

    public static HandlerTool instance() {
        if (HandlerTool == null) {
            HandlerTool = new HandlerTool(Looper.getMainLooper());
        }
        return HandlerTool;
    }
}
