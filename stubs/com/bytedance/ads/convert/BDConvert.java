// Stand-in for the ByteDance install-tracking SDK BDConvert (ad attribution, not served): it sends nothing.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    private BDConvertConfig config;

    private BDConvert() {
    }

    public void init(Context context, BDConvertConfig config, Activity activity) {
        this.config = config;
    }

    public void init(Context context, Activity activity) {
        init(context, new BDConvertConfig(), activity);
    }
}
