// Stand-in for the JPush Android SDK (push service, not served): no push connection; it only lets the app code run.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
