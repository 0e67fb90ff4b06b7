/*
 * Gives empty defaults for the scroll callbacks, so a subclass of this page-change listener only
 * has to implement onPageSelected.
 */
package com.brarovik.maoku.ui.adapter;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeAdapter implements ViewPager.OnPageChangeListener{

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public abstract void onPageSelected(int i);

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
