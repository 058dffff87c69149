package com.pelronor.yha.widget;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * A OnPageChangeListener for PagerSlidingTabStrip, when pager's page changed
 * this listener change the tab to checked status.
 *
 */
class PageChangeForwarder implements OnPageChangeListener
{

    final PagerSlidingTabStrip strip;

    PageChangeForwarder(PagerSlidingTabStrip yhapagerslidingtabstrip)
    {
        super();
        strip = yhapagerslidingtabstrip;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // 0 is SCROLL_STATE_IDLE. Once scrolling stops, the strip snaps to the current tab with no
        // offset.
        if (state == 0)
            strip.scrollToTab(strip.pager.getCurrentItem(), 0);
        if (strip.delegatePageListener != null)
            strip.delegatePageListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int currentPosition, float positionOffset, int i1)
    {
        strip.currentPosition = currentPosition;
        strip.currentPositionOffset = positionOffset;
        // Turns the scroll fraction into pixels of the current tab's width. For example, a 120 px
        // tab at 0.25 gives 30 px.
        int j1 = (int) (strip.tabsContainer.getChildAt(currentPosition).getWidth() * positionOffset);
        strip.scrollToTab(currentPosition, j1);
        strip.invalidate();
        // Each callback is passed on to delegatePageListener, if one is set, after the strip has
        // updated itself.
        if (strip.delegatePageListener != null)
            strip.delegatePageListener.onPageScrolled(currentPosition, positionOffset, i1);
    }

    @Override
    public void onPageSelected(int i)
    {
        strip.setCheckedTabItem(i);
        if (strip.delegatePageListener != null)
            strip.delegatePageListener.onPageSelected(i);
    }
}
