// Stand-in for the ByteDance live plugin / ad SDK (not served): no live plugin is loaded.
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public class g {
    public static void a(Throwable e) {
        Log.e("TTAdSdk", "live plugin", e);
    }
}
