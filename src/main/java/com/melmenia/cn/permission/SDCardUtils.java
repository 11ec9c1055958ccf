package com.melmenia.cn.permission;

import com.melmenia.cn.App;

import java.io.File;

public class SDCardUtils {

    /**
     * The file the camera writes its photo to, in the app's external cache directory.
     */
    public static String getSDBasePath() {
        // The name is fixed, so there is only ever one pending camera photo at a time.
        return new File(App.getInstance().getExternalCacheDir(), "camera.jpg").getAbsolutePath();
    }
}
