/*
 * After the first layout pass, stores the header content's height as DragListView's refresh
 * threshold, then unregisters itself so later layouts leave the value unchanged.
 */
package com.pelronor.yha.util;

import android.view.ViewTreeObserver;

class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final DragListView view;

    HeaderLayoutListener(DragListView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.headerHeight = view.headerContent.getHeight();
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
