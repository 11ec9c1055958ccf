// Replacement for uCrop's com.yalantis.ucrop.util.ScreenUtils (not served), a stand-in with the one call the app makes.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
