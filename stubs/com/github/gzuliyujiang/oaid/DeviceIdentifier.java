// Stand-in for the OAID device-id library (not served): the Android id from the device, no advertising id.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceIdentifier {
    public static String getOAID(Context context) {
        return DeviceID.getOAID();
    }
}
