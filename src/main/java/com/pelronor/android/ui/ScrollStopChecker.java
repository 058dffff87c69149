/*
 * Polls a YHAHorizontalScrollView's horizontal offset after the finger lifts, to detect when
 * motion (including a fling) has ended. Each run compares the current scroll X with the value
 * saved on the previous run. If they are equal it reports a stop and classifies the position.
 * Otherwise it saves the new offset and reposts itself after checkInterval ms.
 */
package com.pelronor.android.ui;

import android.graphics.Rect;

class ScrollStopChecker implements Runnable {
    final YHAHorizontalScrollView scrollView;

    ScrollStopChecker(YHAHorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        int newX = scrollView.getScrollX();
        // Equal offsets one interval apart count as stopped. For example, 240 then 240 stops,
        // while 240 then 310 polls again.
        if (scrollView.lastScrollX - newX == 0) {// 停止滚动
            if (scrollView.scrollStopListener != null) {
                scrollView.scrollStopListener.onScrollStop();
                // The drawing rect's right edge is scroll X plus view width. It is compared below
                // with the child width plus padding, measured at finger lift, to detect the end.
                Rect scrollBounds = new Rect();
                scrollView.getDrawingRect(scrollBounds);
                if (scrollView.getScrollX() == 0) {// left_reached
                    scrollView.scrollStopListener.onScrollToStart();
                } else if (scrollView.contentWidth + scrollView.getPaddingLeft()
                        + scrollView.getPaddingRight() == scrollBounds.right) {// right
                    scrollView.scrollStopListener.onScrollToEnd();
                } else {// middle_reached
                    scrollView.scrollStopListener.onScrollMiddle();
                }
            }
        } else {// 没有停止则记录当前距离保持轮询
            scrollView.lastScrollX = scrollView.getScrollX();
            scrollView.postDelayed(scrollView.scrollChecker, scrollView.checkInterval);
        }
    }
}
