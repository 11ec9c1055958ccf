// Stand-in for the ByteDance live plugin / ad SDK (not served): no live plugin is loaded.
package com.bytedance.android.openliveplugin.stub.activity;

import android.app.Activity;

public class StubActivity extends Activity {
    public static class SuperActivity extends Activity {
        Activity mTargetActivity;
    }
}
