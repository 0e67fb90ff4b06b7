/*
 * Reports the screen size from the display metrics and the heights of the system bars, which are
 * looked up by name among the platform's own dimen resources through getSystemDimen. The
 * navigation-bar check instead inspects an activity's decor view.
 */
package com.brarovik.maoku.commot.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status_bar_height dimen; 0 when the system has none.
     */
    public static int getStatusHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    /**
     * A navigation bar is shown when the decor view holds the system's visible
     * navigationBarBackground view.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        View nav = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
        return nav != null && nav.getVisibility() == View.VISIBLE;
    }

    /**
     * getIdentifier yields 0 for an unknown name, so a missing dimen gives 0 rather than a failed
     * lookup. A found one comes back in whole pixels.
     */
    private static int getSystemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
