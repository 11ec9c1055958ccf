// Stand-in for the Tencent QCloud core auth/common types used by the COS SDK (not served).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String token;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.token = token;
        this.expiredTime = expiredTime;
    }

    /**
     * Unlike the SDK, keys go unused.
     */
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this(secretId, secretKey, token, expiredTime);
    }

    boolean isValid() {
        return System.currentTimeMillis() / 1000 < expiredTime;
    }

    @Override
    public String getSessionToken() {
        return token;
    }
}
