// Stand-in for the ByteDance install-tracking SDK BDConvert (ad attribution, not served): it sends nothing.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

/**
 * Values are stored but never read here; the real SDK uses them for logging, launch events and
 * device IDs.
 */
public class BDConvertConfig {
    private boolean autoSendLaunchEvent;
    private boolean enableLog;
    private boolean playSessionEnable;
    private boolean enableOAID;
    private CustomOaidCallback oaidCallback;
    private CustomAndroidIDCallback androidIDCallback;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
        this.autoSendLaunchEvent = autoSendLaunchEvent;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public void setPlaySessionEnable(boolean playSessionEnable) {
        this.playSessionEnable = playSessionEnable;
    }

    public void setEnableOAID(boolean enableOAID) {
        this.enableOAID = enableOAID;
    }

    public void setCustomOaidCallback(CustomOaidCallback oaidCallback) {
        this.oaidCallback = oaidCallback;
    }

    public void setCustomAndroidIDCallback(CustomAndroidIDCallback androidIDCallback) {
        this.androidIDCallback = androidIDCallback;
    }
}
