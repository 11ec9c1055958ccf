// Stand-in for the ByteDance live plugin / ad SDK (not served): no live plugin is loaded.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

public class LivePluginHelper {
    public static IOuterLiveRoomService getLiveRoomService() {
        return null;
    }
}
