// Stand-in for the ByteDance live plugin / ad SDK (not served): no live plugin is loaded.
package com.bytedance.android.live.base.api;

public interface IOuterLiveRoomService {
    Object callExpandMethod(String method, Object... args);
}
