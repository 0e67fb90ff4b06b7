/*
 * Reads the ID through the context's content resolver.
 */
package com.brarovik.maoku.commot.utils;

import android.content.Context;
import android.provider.Settings;

public class PhoneUtils {

    /**
     * The device's ANDROID_ID; "" when the system gives none.
     */
    public static String getMobileId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
