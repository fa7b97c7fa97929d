/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, with the page count
 * and each page read straight from the list passed in.
 */
package com.prilano.djc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class OrderViewPagerAdater extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public OrderViewPagerAdater(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
