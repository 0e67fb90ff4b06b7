/*
 * Getters by resource id for colors, strings and drawables, implemented by both base fragments.
 */
package com.brarovik.maoku.base.fragment;

import android.graphics.drawable.Drawable;

public interface IBaseFragment {
    public int getResourceColor(int resourceId);

    public String getResourceString(int resourceId);

    public Drawable getResourceDrawable(int resourceId);
}
