package com.pelronor.android.ui;

/**
 * onRefresh fires on release past the header height. Callers end each one with finishRefresh or
 * finishLoadMore.
 */
public interface YHAListViewListener {
    public void onRefresh();

    public void onLoadMore();
}
