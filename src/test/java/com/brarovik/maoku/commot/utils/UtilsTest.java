/*
 * Checks the static helpers ValidateUtils, NumberUtils, MD5Utils and TimeUtils with fixed inputs
 * and expected outputs. The inputs include empty, null and malformed ones, which must give a
 * fallback value rather than throw. It runs on the plain JVM with no Robolectric runner, since
 * none of the helpers is given an Android object.
 */
package com.brarovik.maoku.commot.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.GregorianCalendar;

/**
 * The answers of the utils that decide what the login, register, feeding and record screens do.
 */
public class UtilsTest {

    @Test
    public void accountChecksOfLoginAndRegister() {
        // Eleven digits starting with 1 pass when the second digit is 3 or 9. A second digit of 2,
        // ten digits, twelve digits and null all fail.
        assertTrue(ValidateUtils.isMobile("13812345678"));
        assertTrue(ValidateUtils.isMobile("19912345678"));
        assertFalse(ValidateUtils.isMobile("12812345678"));
        assertFalse(ValidateUtils.isMobile("1381234567"));
        assertFalse(ValidateUtils.isMobile("138123456789"));
        assertFalse(ValidateUtils.isMobile(null));
        // An address needs a dotted domain after the @, and a bare phone number is not an email.
        assertTrue(ValidateUtils.isEmail("sheep.wool@qq.com"));
        assertFalse(ValidateUtils.isEmail("sheep@qq"));
        assertFalse(ValidateUtils.isEmail("13812345678"));
    }

    @Test
    public void numbersFromServerText() {
        assertEquals(50, NumberUtils.toInt("50"));
        // A decimal string is cut to its integer part, so 85.6 gives 85. Null and non-numeric text
        // give 0.
        assertEquals(85, NumberUtils.toInt("85.6"));
        assertEquals(0, NumberUtils.toInt(null));
        assertEquals(0, NumberUtils.toInt("abc"));
        assertEquals(0.1, NumberUtils.toDouble("0.1"), 1e-9);
        // An empty string gives 0.0 as well.
        assertEquals(0, NumberUtils.toDouble(""), 1e-9);
    }

    @Test
    public void passwordDigest() {
        // The digest is written as 32 lowercase hex characters.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", MD5Utils.md5Password("123456"));
    }

    @Test
    public void timeTexts() {
        // The argument is in seconds: 3661 is 1 hour, 1 minute and 1 second, shown as 01:01:01,
        // and 43200 is 12 hours.
        assertEquals("12:00:00", TimeUtils.timeFormat(43200));
        assertEquals("01:01:01", TimeUtils.timeFormat(3661));
        assertEquals("00:00:00", TimeUtils.timeFormat(0));
        // GregorianCalendar months start at 0. The time is taken in the default zone, so the
        // expected texts hold when the formatters use that same zone.
        long t = new GregorianCalendar(2024, 0, 5, 8, 3, 9).getTimeInMillis();
        assertEquals("2024-01-05", TimeUtils.longToYMD(t));
        assertEquals("2024-01-05 08:03", TimeUtils.longToYMDHM(t));
        assertEquals("2024-01-05 08:03:09", TimeUtils.longToYMDHMS(t));
    }
}
