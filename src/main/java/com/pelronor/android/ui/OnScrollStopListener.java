/*
 * Callbacks from YHAHorizontalScrollView once scrolling has stopped. onScrollStop comes first,
 * followed by exactly one of start, end or middle.
 */
package com.pelronor.android.ui;

public interface OnScrollStopListener {

    /**
     * 停止滑动
     */
    void onScrollStop();

    /**
     * 滑动到头
     */
    void onScrollToStart();

    /**
     * 滑动到尾部
     */
    void onScrollToEnd();

    /**
     * 滑动到中间
     */
    void onScrollMiddle();
}
