// Stand-in for the JPush Android SDK (push service, not served): no push connection; it only lets the app code run.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class JPushInterface {
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Always answers 0 with no tags; the SDK first registers the alias with its server.
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, Collections.emptySet()));
    }
}
