// Stand-in for the Tencent COS Android SDK (not served): uploads by HTTP PUT to the cos.endpoint setting.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        /**
         * Holds no settings, unlike the SDK's.
         */
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
