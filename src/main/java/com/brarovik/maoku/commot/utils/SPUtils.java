/*
 * Each Context form looks the file up again and hands it to the matching SharedPreferences form,
 * which works on any preferences object passed in.
 */
package com.brarovik.maoku.commot.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Strings kept in SharedPreferences; the Context forms use the app's own "maoku_sp" file.
 */
public class SPUtils {

    private static final String nameDb = "maoku_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(nameDb, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getString(getSp(context), key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        putString(getSp(context), key, value);
    }

    public static String getString(SharedPreferences sp, String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(SharedPreferences sp, String key, String value) {
        // apply writes in the background and returns at once, and a read right after still sees
        // the new value in memory.
        sp.edit().putString(key, value).apply();
    }

    public static void removeString(SharedPreferences sp, String key) {
        // Removal is applied in the background the same way.
        sp.edit().remove(key).apply();
    }

    public static Map<String, ?> getAll(SharedPreferences sp) {
        return sp.getAll();
    }
}
