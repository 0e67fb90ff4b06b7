// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (com.umeng.umsdk:common). The served jar's
// classes carry no stack map frames, so every JVM (Robolectric's too) rejects them with a
// VerifyError. This plain stand-in writes the analytics events to the log.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onPageStart(String page) {
        Log.d(TAG, "page start: " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end: " + page);
    }

    public static void onProfileSignIn(String userId) {
        Log.d(TAG, "sign in: " + userId);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "sign off");
    }
}
