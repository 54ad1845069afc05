/*
 * Backs a tabbed pager with two parallel arrays. getItem and getPageTitle read the same position
 * from pages and titles, and getCount is the length of pages, so titles needs at least that many
 * entries.
 */
package com.dravenia.klaseman.bjapp.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages of a tabbed screen, each with its tab title.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] pages;
    private final String[] titles;

    /**
     * The arrays are kept as given, not copied, so later changes to their elements show through
     * the adapter.
     */
    public PagerAdapter(FragmentManager fm, Fragment[] pages, String[] titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
