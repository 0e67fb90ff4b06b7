/*
 * Serves a fixed list of fragments to a ViewPager, with page titles taken from whichever title
 * source the chosen constructor supplied.
 */
package com.brarovik.maoku.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, and getItem and getCount read it directly, so a requested position must
     * stay below its size.
     */
    private List<Fragment> fragments;
    private List<String> titleArr;
    private String[] strings;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] strings) {
        super(fm);
        this.fragments = fragments;
        this.strings = strings;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titleArr) {
        super(fm);
        this.fragments = fragments;
        this.titleArr = titleArr;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titleArr comes first, then a non-empty array, then the superclass default.
        // The chosen source needs at least as many entries as there are fragments, or the lookup
        // goes out of range.
        if (titleArr != null && titleArr.size() != 0)
            return titleArr.get(position);
        else if (strings != null && strings.length != 0)
            return strings[position];
        else
            return super.getPageTitle(position);
    }
}
