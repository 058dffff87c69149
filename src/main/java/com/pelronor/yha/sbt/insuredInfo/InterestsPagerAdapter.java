/*
 * Serves the pages of FragUserInterests: the count comes from PAGES, the titles from TITLES, and
 * each page is created from its class name in PAGES. It uses the host fragment's child fragment
 * manager, so the pages live nested inside that fragment.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The pages of 个人权益, one for each insurance, titled as their tabs.
 */
class InterestsPagerAdapter extends FragmentPagerAdapter {
    final FragUserInterests fragment;

    InterestsPagerAdapter(FragUserInterests fragUserInterests) {
        super(fragUserInterests.getChildFragmentManager());
        this.fragment = fragUserInterests;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment.instantiate needs each page class to be public with a no-argument constructor.
        // A FragmentPagerAdapter calls getItem only when its manager holds no fragment for that
        // position yet.
        return Fragment.instantiate(fragment.getActivity(), FragUserInterests.PAGES[position].getName());
    }

    @Override
    public int getCount() {
        return FragUserInterests.PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return FragUserInterests.TITLES[position];
    }
}
