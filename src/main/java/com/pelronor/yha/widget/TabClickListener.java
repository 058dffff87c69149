/*
 * On click, moves the pager to this tab's index and checks the tab straight away, without waiting
 * for the pager's page-selected callback.
 */
package com.pelronor.yha.widget;

import android.view.View;

/**
 * A click event listener for TabItem
 *
 */
class TabClickListener implements android.view.View.OnClickListener
{

    final PagerSlidingTabStrip strip;
    private final int tabIndex;

    TabClickListener(PagerSlidingTabStrip strip, int tabIndex)
    {
        super();
        this.strip = strip;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View view)
    {
        strip.pager.setCurrentItem(tabIndex);
        strip.setCheckedTabItem(tabIndex);
    }
}
