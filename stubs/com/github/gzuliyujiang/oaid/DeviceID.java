// Stand-in for the OAID device-id library (not served): the Android id from the device, no advertising id.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public class DeviceID {
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getUniqueID(Context context) {
        return "";
    }

    public static String getOAID() {
        return "";
    }
}
