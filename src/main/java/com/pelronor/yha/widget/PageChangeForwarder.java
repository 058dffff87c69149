/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. Scrolling moves the tab row and redraws
 * it, selecting a page checks the matching tab, and reaching idle snaps to the current tab. Each
 * of these three events is then passed on to delegatePageListener when one is set.
 */
package com.pelronor.yha.widget;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * A OnPageChangeListener for PagerSlidingTabStrip, when pager's page changed
 * this listener change the tab to checked status.
 *
 */
class PageChangeForwarder implements OnPageChangeListener
{

    final PagerSlidingTabStrip strip;

    PageChangeForwarder(PagerSlidingTabStrip strip)
    {
        super();
        this.strip = strip;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // Once scrolling stops, the strip snaps to the current tab with no offset.
        if (state == ViewPager.SCROLL_STATE_IDLE)
            strip.scrollToTab(strip.pager.getCurrentItem(), 0);
        // The delegate is called only after the strip has updated itself, and only when it is
        // non-null.
        if (strip.delegatePageListener != null)
            strip.delegatePageListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels)
    {
        strip.currentPosition = currentPosition;
        strip.currentPositionOffset = positionOffset;
        // Converts the scrolled fraction of the page into pixels of the current tab's width, e.g.
        // a 120 px tab at offset 0.25 gives 30 px.
        int offset = (int) (strip.tabsContainer.getChildAt(currentPosition).getWidth() * positionOffset);
        strip.scrollToTab(currentPosition, offset);
        strip.invalidate();
        if (strip.delegatePageListener != null)
            strip.delegatePageListener.onPageScrolled(currentPosition, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position)
    {
        strip.setCheckedTabItem(position);
        if (strip.delegatePageListener != null)
            strip.delegatePageListener.onPageSelected(position);
    }
}
