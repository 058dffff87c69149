/*
 * Paging callbacks for FragBaiduMap's result list: load-more runs searchKeyword with the map's
 * current paging state, and refresh does nothing.
 */
package com.pelronor.yha.sbt.treatment;

import com.pelronor.android.ui.YHAListViewListener;

class PageRefreshListener implements YHAListViewListener {
    final FragBaiduMap map;

    PageRefreshListener(FragBaiduMap fragBaiduMap) {
        this.map = fragBaiduMap;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        this.map.searchKeyword();
    }
}
