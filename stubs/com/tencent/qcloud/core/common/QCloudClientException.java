// Stand-in for the Tencent QCloud core auth/common types used by the COS SDK (not served).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
