/*
 * Callbacks DragListView fires when loading more starts and when a refresh starts.
 */
package com.pelronor.yha.util;

public interface DragListViewListener {
  void onLoadMore();
  void onRefresh();
}
