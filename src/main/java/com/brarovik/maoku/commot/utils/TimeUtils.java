/*
 * Turns epoch milliseconds into date strings in the default time zone, and seconds into an
 * hours:minutes:seconds clock, all formatted with Locale.CHINA.
 */
package com.brarovik.maoku.commot.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String longToYMD(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String longToYMDHM(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String longToYMDHMS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * Seconds as hours:minutes:seconds, each two digits, e.g. 43200 gives "12:00:00".
     */
    public static String timeFormat(int seconds) {
        // Hours are not wrapped at 24, and %02d only pads, so 360000 seconds gives 100:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
