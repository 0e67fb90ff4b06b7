/*
 * Small UI helpers for copying text through UIUtils and for hiding the soft keyboard.
 */
package com.brarovik.maoku.commot.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtils {

    /**
     * The context is not used; copying goes through UIUtils alone.
     */
    public static void copyStr(Context context, String str) {
        UIUtils.copyStr(str);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
