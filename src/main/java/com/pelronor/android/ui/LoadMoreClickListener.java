package com.pelronor.android.ui;

import android.view.View;

/**
 * Attached to the footer only while pull-load is enabled. A click starts loading without any drag,
 * unless a load is still running.
 */
class LoadMoreClickListener implements View.OnClickListener {
    final YHAListView listView;

    LoadMoreClickListener(YHAListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        if (!this.listView.loadingMore) {
            this.listView.startLoadMore();
        }
    }

}
