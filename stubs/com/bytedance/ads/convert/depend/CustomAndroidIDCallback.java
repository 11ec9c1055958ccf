// Stand-in for the ByteDance install-tracking SDK BDConvert (ad attribution, not served): it sends nothing.
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String get();
}
