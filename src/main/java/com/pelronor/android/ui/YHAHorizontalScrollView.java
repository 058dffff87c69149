/*
 * A horizontal scroll view that reports when scrolling has come to rest by polling instead of
 * through a framework callback. A finger lift records the content width and the scroll X, then
 * posts ScrollStopChecker. The checker reposts itself every checkInterval ms until the offset
 * stops changing, then calls the OnScrollStopListener.
 */
package com.pelronor.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class YHAHorizontalScrollView extends HorizontalScrollView {

    // scrollView本身的布局属性
    int contentWidth = 0;    // 存储内容宽度
    int lastScrollX;        // 存储上次滑动的位置
    int checkInterval = 100;        // 设置监听间隔

    Runnable scrollChecker = new ScrollStopChecker(this);

    OnScrollStopListener scrollStopListener;

    public YHAHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollStopListner(OnScrollStopListener listener) {
        this.scrollStopListener = listener;
    }

    /**
     * Lifting the finger starts the polling, from the position and content width at that moment.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A HorizontalScrollView holds one direct child, so its width is the scrollable
            // content width.
            contentWidth = getChildAt(0).getWidth();
            lastScrollX = getScrollX();
            postDelayed(scrollChecker, checkInterval);
        }
        return super.onTouchEvent(ev);
    }

}
