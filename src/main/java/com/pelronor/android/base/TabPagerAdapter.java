/*
 * Pager adapter over a fixed list of prebuilt tab views. It adds the view at a page index to the
 * pager when the page is shown and removes it when the page is dropped.
 */
package com.pelronor.android.base;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

class TabPagerAdapter extends PagerAdapter {
    final BaseGroupActivity activity;

    private final List<View> tabViews;

    TabPagerAdapter(BaseGroupActivity activity, List<View> tabViews) {
        this.activity = activity;
        this.tabViews = tabViews;
    }

    @Override
    public void destroyItem(View view, int i, Object obj) {
        ((ViewPager)view).removeView(this.tabViews.get(i));
    }

    @Override
    public int getCount() {
        return this.tabViews.size();
    }

    @Override
    public int getItemPosition(Object obj) {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(View view, int i) {
        ((ViewPager)view).addView(this.tabViews.get(i));
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return this.tabViews.get(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(View view, int i, Object obj) {

    }
}
