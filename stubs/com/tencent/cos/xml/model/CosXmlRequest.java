// Stand-in for the Tencent COS Android SDK (not served): uploads by HTTP PUT to the cos.endpoint setting.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
