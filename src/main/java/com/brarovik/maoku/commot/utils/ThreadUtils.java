/*
 * Runs work on the main thread through one Handler on the main looper, created at class load and
 * shared by every caller.
 */
package com.brarovik.maoku.commot.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Always posted, even from the main thread, so the runnable runs after the current work.
     */
    public static void executeMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
