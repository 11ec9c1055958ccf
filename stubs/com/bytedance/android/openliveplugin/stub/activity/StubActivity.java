// Stand-in for the ByteDance live plugin / ad SDK (not served): no live plugin is loaded.
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;
import com.bytedance.android.live.base.api.JavaCallsUtils;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.openadsdk.api.g;

public class StubActivity extends Activity {
    public static class SuperActivity extends Activity {
        Activity mTargetActivity;

        /**
         * Runnable bound to one SuperActivity.
         */
        static class ReportFocusChange implements Runnable {
            final  StubActivity.SuperActivity activity;
            ReportFocusChange(StubActivity.SuperActivity activity){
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
    }
}
