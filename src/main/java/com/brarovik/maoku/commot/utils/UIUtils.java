/*
 * Builds a coloured oval badge drawable and copies text to the system clipboard, followed by a
 * confirmation toast; both use the application context from App.
 */
package com.brarovik.maoku.commot.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.brarovik.maoku.app.App;

public class UIUtils {

    public static GradientDrawable getBadgeDrawable(int corner, String color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        try {
            // corner is first treated as a dimension resource id; if that lookup throws, the raw
            // int is used directly as the radius in pixels.
            gradientDrawable.setCornerRadius(App.getContext().getResources().getDimensionPixelOffset(corner));
        } catch (Exception e) {
            gradientDrawable.setCornerRadius(corner);
        }
        // Only strings starting with '#' whose length fits "#RRGGBB" (7) or "#AARRGGBB" (9) reach
        // parseColor; anything else, including null, gets the fixed fallback colour.
        if (!TextUtils.isEmpty(color) && color.startsWith("#") && (color.length() == 7 || color.length() == 9)) {
            gradientDrawable.setColor(Color.parseColor(color));
        } else {
            gradientDrawable.setColor(Color.parseColor("#FFCF41"));
        }
        return gradientDrawable;
    }

    public static void copyStr(String str) {
        // Null or empty text does nothing: no clipboard write and no toast.
        if (!TextUtils.isEmpty(str)) {
            ClipboardManager cm = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(str);
            // The parameter is reused to hold the fixed confirmation message, so the toast shows
            // that message, not the copied text.
            str = "复制成功";
            ToastUtils.show(str);
        }
    }
}
