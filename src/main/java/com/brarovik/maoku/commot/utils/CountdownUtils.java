/*
 * Keeps one shared registry of CountDownTimer instances keyed by tag, so a countdown can be
 * restarted or stopped from anywhere by its tag.
 */
package com.brarovik.maoku.commot.utils;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * Countdowns kept by tag; a new timer under a running tag replaces it.
 */
public class CountdownUtils {

    private static final CountdownUtils instance = new CountdownUtils();
    private final Map<String, CountDownTimer> timers = new HashMap<>();

    public interface ICountDown {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public static CountdownUtils getInstance() {
        return instance;
    }

    public void newTimer(long millisInFuture, long countDownInterval, final ICountDown countDown, final String tag) {
        // Cancelling first stops the old timer, so only one countdown per tag delivers ticks.
        cancel(tag);
        CountDownTimer timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDown.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // A finished timer removes its own entry before calling back, so the callback may
                // start a new timer under the same tag.
                timers.remove(tag);
                countDown.onFinish();
            }
        };
        timers.put(tag, timer);
        timer.start();
    }

    public void cancel(String tag) {
        CountDownTimer timer = timers.remove(tag);
        if (timer != null) {
            timer.cancel();
        }
    }
}
