/*
 * Shows short toasts centred on the screen from any thread. When the caller is not on the main
 * looper, the work is posted through ThreadUtils, so the toast object is only touched on the main
 * thread. One static toast is kept; each new message cancels the previous one, so only the latest
 * is visible, and cancelToast hides it. Resource ids are turned into text through the current
 * activity when there is one, and are otherwise handed to Toast directly.
 */
package com.brarovik.maoku.commot.utils;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.brarovik.maoku.app.App;
import com.brarovik.maoku.base.activity.BaseActivity;

public class ToastUtils {

    /**
     * The most recently created toast, or null before the first show; it is replaced by each
     * createToast call.
     */
    private static Toast mToast;

    public static void show(final CharSequence msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.executeMainThread(() -> createToast(msg, Toast.LENGTH_SHORT));
        } else {
            createToast(msg, Toast.LENGTH_SHORT);
        }
    }

    public static void show(final int id) {
        // The activity is captured on the calling thread before posting, so the posted lambda uses
        // the activity that was current at call time.
        final BaseActivity mActivity = App.getCurActivity();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.executeMainThread(() -> {
                if (mActivity != null)
                    createToast(mActivity.getString(id), Toast.LENGTH_SHORT);
                else
                    createToast(id, Toast.LENGTH_SHORT);
            });
        } else {
            if (mActivity != null)
                createToast(mActivity.getString(id), Toast.LENGTH_SHORT);
            else
                createToast(id, Toast.LENGTH_SHORT);
        }
    }

    public static void cancelToast() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtils.executeMainThread(() -> {
                if (mToast != null) {
                    mToast.cancel();
                }
            });
        } else {
            if (mToast != null) {
                mToast.cancel();
            }
        }
    }

    private static void createToast(CharSequence msg, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        // A fresh toast is built for each message rather than reusing the cancelled one, and its
        // text, duration and gravity are set before show.
        mToast = Toast.makeText(App.getContext(), "", duration);
        mToast.setText(msg);
        mToast.setText(msg);
        mToast.setDuration(duration);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    private static void createToast(int resId, int duration) {
        try {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(App.getContext(), "", duration);
            mToast.setText(resId);
            mToast.setText(resId);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        } catch (Exception e) {
            // If the id cannot be resolved or the toast fails, the id's decimal digits are shown
            // as plain text through the CharSequence overload.
            createToast("" + resId, Toast.LENGTH_SHORT);
        }
    }
}
