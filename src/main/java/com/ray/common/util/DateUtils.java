package com.ray.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Second-precision stamp that is safe in a file name, e.g. "20240501_120000".
     */
    public static String stampToDateYMD_HMS(long millis) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; it uses the
        // device's default time zone.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(millis));
    }

    public static String stampToDateYMD(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
