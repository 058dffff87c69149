/*
 * Builds one fixed-width TextView tab per adapter page into a horizontal LinearLayout inside this
 * scroll view, and draws the indicator line itself in onDraw. setViewPager has to come first,
 * since notifyDataSetChanged reads pager. It installs a PageChangeForwarder, which, like each
 * TabClickListener, is built with this strip and can reach the package-private state:
 * currentPosition, currentPositionOffset and delegatePageListener.
 */
package com.pelronor.yha.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page title, with a line under the page shown: a tap on
 * a tab shows its page, and paging moves the line and checks the tab.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private static final int CHECKED_COLOR = 0xFF1A8CE6;
    private static final int TEXT_COLOR = 0xFF333333;

    ViewPager pager;
    final LinearLayout tabsContainer;
    int currentPosition = 0;
    float currentPositionOffset = 0f;
    OnPageChangeListener delegatePageListener;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final int tabWidth;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the tab row stretch to the strip's width when the tabs fit.
        setFillViewport(true);
        // Makes sure onDraw runs, since the indicator is drawn there and not by any child.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // At density 3 the line is 9 px high and each tab 288 px wide.
        indicatorHeight = (int) (3 * density);
        tabWidth = (int) (96 * density);
        indicatorPaint.setColor(CHECKED_COLOR);
        setBackgroundColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // ViewPager keeps a single listener through this setter, so any earlier listener set this
        // way is replaced.
        pager.setOnPageChangeListener(new PageChangeForwarder(this));
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // The pager must already have an adapter.
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new TabClickListener(this, i));
            // Width and weight combine: three 288 px tabs on a 1080 px strip share the spare 216
            // px, ending 360 px each; if the tabs are wider than the strip, the weight adds
            // nothing and the row scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(tabWidth, LayoutParams.MATCH_PARENT, 1));
        }
        // Starts on the pager's current page with no offset, so the line sits fully under that
        // tab.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        setCheckedTabItem(currentPosition);
        invalidate();
    }

    void setCheckedTabItem(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? CHECKED_COLOR : TEXT_COLOR);
        }
    }

    void scrollToTab(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab: a tab at left 576 and 288 wide in a 1080 px strip with offset 0
            // scrolls to 576 - 396 = 180; the first tabs clamp to 0.
            scrollTo(Math.max(0, tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pages there is no tab, so no line is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentPositionOffset > 0f) {
            // Slides both edges toward the next tab: tab 0 at 0–360 and tab 1 at 360–720 with
            // offset 0.25 give left 90 and right 450.
            left += (next.getLeft() - left) * currentPositionOffset;
            right += (next.getRight() - right) * currentPositionOffset;
        }
        // The line runs along the bottom edge, indicatorHeight pixels tall.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
