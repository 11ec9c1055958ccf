// Stand-in for the Tencent COS Android SDK (not served): uploads by HTTP PUT to the cos.endpoint setting.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    /**
     * Carries only a message, unlike the SDK's.
     */
    public CosXmlServiceException(String message) {
        super(message);
    }
}
