/*
 * Checks strings against precompiled patterns; null never matches.
 */
package com.brarovik.maoku.commot.utils;

import java.util.regex.Pattern;

public class ValidateUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The local part takes word characters, dots, plus and hyphen. The domain needs a dot and a
     * final label of two or more letters, so a@b fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * An 11-digit mainland mobile number starting 13 to 19.
     */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }
}
