/*
 * A scroll listener that YHAListView also calls during header drags and during header or footer
 * spring-back animations.
 */
package com.pelronor.android.ui;

import android.view.View;
import android.widget.AbsListView;

public interface ListViewScrollListener extends AbsListView.OnScrollListener {
    public void onPullUpdate(View view);
}
