/*
 * A ViewPager that reports any HorizontalScrollView under the touch as scrollable, even at its
 * edges. ViewPager's own canScroll recurses into children through this override, so a swipe that
 * starts on such a view never turns the page.
 */
package com.pelronor.android.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class YHAViewPager extends ViewPager {

    public YHAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof HorizontalScrollView) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

}
