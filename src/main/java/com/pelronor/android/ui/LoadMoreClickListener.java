package com.pelronor.android.ui;

import android.view.View;

/**
 * Attached to the footer only while pull-load is enabled. A click starts loading without any drag.
 */
class LoadMoreClickListener implements View.OnClickListener {
    final YHAListView listView;

    LoadMoreClickListener(YHAListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        this.listView.startLoadMore();
    }

}
