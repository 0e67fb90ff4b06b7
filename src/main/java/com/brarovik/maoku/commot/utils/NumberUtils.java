package com.brarovik.maoku.commot.utils;

/**
 * Number text from the server to numbers; null or unreadable text gives 0.
 */
public class NumberUtils {

    /**
     * A decimal is cut to its whole part, e.g. "85.6" gives 85.
     */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return (int) toDouble(str);
        }
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
