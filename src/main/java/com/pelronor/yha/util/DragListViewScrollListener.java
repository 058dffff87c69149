/*
 * Scroll listener that DragListView also hands itself to while the header or footer moves.
 */
package com.pelronor.yha.util;

import android.view.View;
import android.widget.AbsListView;

public interface DragListViewScrollListener extends AbsListView.OnScrollListener {
  public void attachToView(View view);
}
