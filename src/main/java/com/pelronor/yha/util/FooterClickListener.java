/*
 * Tap handler DragListView sets on its footer while load-more is enabled; each tap calls
 * startLoadMore.
 */
package com.pelronor.yha.util;

import android.view.View;

class FooterClickListener implements View.OnClickListener {

    final DragListView view;

    FooterClickListener(DragListView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.startLoadMore();
    }
}
