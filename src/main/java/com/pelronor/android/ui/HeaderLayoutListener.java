/*
 * Records the measured height of the list header's content area after its first layout, then
 * unregisters itself so the measurement runs only once.
 */
package com.pelronor.android.ui;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final YHAListView listView;

    HeaderLayoutListener(YHAListView listView) {
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        this.listView.headerHeight = this.listView.headerContent.getHeight();
        this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
