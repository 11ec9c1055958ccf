// Stand-in for the Tencent QCloud core auth/common types used by the COS SDK (not served).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || (credentials instanceof SessionQCloudCredentials && !((SessionQCloudCredentials) credentials).isValid())) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
