/*
 * Drives a countdown on either a Button or an AppCompatTextView, depending on the constructor, so
 * exactly one of the two fields is set. start disables the view and runs the timer. Each tick
 * shows the remaining whole seconds as "Ns". On finish the view is re-enabled, its default text is
 * restored and the optional listener is notified. The listener is read only at finish time, so it
 * can be set even after start.
 */
package com.brarovik.maoku.commot.utils;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownButtonHelper {

    private CountDownTimer countDownTimer;
    private Button button;
    private AppCompatTextView tv;

    public CountDownButtonHelper(final AppCompatTextView tv, final String defaultText, int allSecond, int second) {
        this.tv = tv;
        // The total is allSecond seconds and the tick interval is 10 ms shorter than second
        // seconds. For example, 60 and 1 give 60000 ms in all with a tick every 990 ms.
        countDownTimer = new CountDownTimer(allSecond * 1000, second * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before the integer division lets a value just under a whole second
                // show that second. For example, 59990 ms shows "60s" and 58985 ms shows "59s".
                tv.setText((millisUntilFinished + 15) / 1000 + "s");
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(defaultText);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public CountDownButtonHelper(final Button button, final String defaultText, int allSecond, int second) {
        this.button = button;
        countDownTimer = new CountDownTimer(allSecond * 1000, second * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 15) / 1000 + "s");
                Log.d("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultText);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    /**
     * Disabling the view before the timer starts blocks repeat taps until onFinish re-enables it.
     */
    public void start() {
        if (button != null) {
            button.setEnabled(false);
        }
        if (tv != null) {
            tv.setEnabled(false);
        }
        countDownTimer.start();
    }

    private OnFinishListener listener;

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
