// Stand-in for the Tencent QCloud core auth/common types used by the COS SDK (not served).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSessionToken();
}
