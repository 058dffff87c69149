/*
 * Supplies the guide pages to the ViewPager by creating each fragment from its class name through
 * Fragment.instantiate, which needs a public no-argument constructor.
 */
package com.pelronor.yha.sbt.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

class GuidePagerAdapter extends FragmentPagerAdapter {
    final GuideActivity activity;
    private ArrayList<String> pages;

    public GuidePagerAdapter(GuideActivity activity, FragmentManager fm, ArrayList<String> pages) {
        super(fm);
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page is normally built once.
        return Fragment.instantiate(activity.getApplicationContext(), pages.get(position));
    }
}
