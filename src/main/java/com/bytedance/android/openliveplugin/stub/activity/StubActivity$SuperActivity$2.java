package com.bytedance.android.openliveplugin.stub.activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.g;

/**
 * Runnable bound to one SuperActivity.
 */
class StubActivity$SuperActivity$2 implements Runnable {
    final  StubActivity.SuperActivity activity;
    StubActivity$SuperActivity$2(StubActivity.SuperActivity activity){
this.activity = activity;
    }
    public void run() {
        IOuterLiveRoomService liveRoomService = LivePluginHelper.getLiveRoomService();
        // Nothing is reported unless both the live room service and the target activity exist;
        // either being null makes the run a silent no-op.
        if (liveRoomService == null || activity.mTargetActivity == null) {
            return;
        }
        try {
            // value of the activity's private "mToken" field, read reflectively
            Object field = JavaCallsUtils.getField(activity, "mToken");
            liveRoomService.callExpandMethod("report_window_focus_change", field, activity.mTargetActivity.getClass().getCanonicalName());
        } catch (Throwable e) {
            g.a(e);
        }
    }
}
