/*
 * Supplies session credentials built entirely from literal values whenever the lifecycle provider
 * asks for new ones, with a fixed validity window rather than one computed from the current clock.
 */
package com.melmenia.cn.utils.cosxml;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        return new SessionQCloudCredentials("SECRETID", "SECRETKEY",
                "SESSIONTOKEN", 1556182000L, 1556183496L);
    }
}
