package com.melmenia.cn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * Turns a server date string ("yyyy-MM-dd HH:mm:ss") into epoch milliseconds; 0 if it does not parse.
     */
    public static long stringToDate(String dateTime) {
        try {
            // A new formatter per call because SimpleDateFormat is not thread-safe; the text is
            // read in the device's time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long parseTimeStringToMillis(String dateTime) {
        return stringToDate(dateTime);
    }

    /**
     * For example, 1,500 seconds becomes 1,500,000 ms.
     */
    public static long unixSecondToMillis(long seconds) {
        return seconds * 1000L;
    }
}
