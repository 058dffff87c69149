/*
 * ListView with pull-to-refresh at the top and pull-to-load-more at the bottom. Finger moves
 * resize a RefreshHeader added as the first header, or grow the bottom margin of a LoadMoreFooter
 * added with the first adapter. Releasing past a threshold fires DragListViewListener.onRefresh or
 * onLoadMore. A single Scroller then animates the pulled part back, and scrollTarget tells
 * computeScroll which part to drive. The view is its own scroll listener and forwards events to
 * any listener the caller sets. The busy flags stay set until the caller calls stopRefresh or
 * stopLoadMore.
 */
package com.pelronor.yha.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DragListView extends ListView implements AbsListView.OnScrollListener {

  /**
   * -1 means no touch position is held; the next event seen becomes the start point.
   */
  private float lastY = -1;
  private Scroller scroller;
  /**
   * The caller's scroll listener, kept here because setOnScrollListener is overridden.
   */
  private AbsListView.OnScrollListener scrollListener;
  private DragListViewListener listener;
  private boolean pullRefreshEnabled = true;
  private boolean pullLoadEnabled;
  private RefreshHeader headerView;
  private TextView headerTimeView;
  /**
   * Package-visible so HeaderLayoutListener can measure it.
   */
  RelativeLayout headerContent;
  /**
   * Pull distance that triggers a refresh; HeaderLayoutListener sets it once to the header
   * content's height, and it is 0 before that.
   */
  int headerHeight;

  /**
   * Count from the last onScroll, header and footer rows included, used to tell when the last row
   * is visible.
   */
  private int totalItemCount;
  private LoadMoreFooter footerView;
  private boolean pullRefreshing = false;
  private boolean pullLoading;
  private boolean footerAddedFlag = false;

  // 0：回弹头部，1：回弹底部
  private int scrollTarget;

  public DragListView(Context context) {
    super(context);
    initView(context);
  }

  public DragListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public DragListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView(context);
  }

  private void initView(Context context) {
    scroller = new Scroller(context, new DecelerateInterpolator());
    // Calls super directly, bypassing the override, so this view receives its own scroll events.
    super.setOnScrollListener(this);
    headerView = new RefreshHeader(context);
    headerContent = (RelativeLayout) headerView
        .findViewById(R.id.pagination_header_content);
    headerTimeView = (TextView) headerView
        .findViewById(R.id.pagination_header_time);
    addHeaderView(headerView);
    footerView = new LoadMoreFooter(context);
    updateRefreshTime();
    // Header height is known only after layout, so a one-shot global layout listener records it.
    headerView.getViewTreeObserver().addOnGlobalLayoutListener(
        new HeaderLayoutListener(this));
  }

  /**
   * Changes the header height by deltaY. Unless a refresh is running, it switches the hint between
   * pull (0) and release (1) at headerHeight. setSelection(0) keeps the list pinned to the top
   * meanwhile.
   */
  private void updateHeaderOffset(float deltaY) {
    headerView.setVisibleHeight((int) deltaY + headerView.getVisibleHeight());
    if (pullRefreshEnabled && !pullRefreshing) {
      if (headerView.getVisibleHeight() > headerHeight) {
        headerView.setState(1);
      } else {
        headerView.setState(0);
      }
    }
    setSelection(0);
  }

  /**
   * Adds deltaY to the footer margin and, unless loading, shows release (1) above 50 pixels, e.g.
   * 40 plus 15 gives 55 and state 1, otherwise more (0).
   */
  private void updateFooterMargin(float deltaY) {
    int bottomMargin = footerView.getBottomMargin() + (int) deltaY;
    if (pullLoadEnabled && !pullLoading) {
      if (bottomMargin > 50) {
        footerView.setState(1);
      } else {
        footerView.setState(0);
      }
    }
    footerView.setBottomMargin(bottomMargin);
  }

  /**
   * Hands this view to the caller's listener only when it implements DragListViewScrollListener;
   * other listeners get nothing here.
   */
  private void notifyScrollListener() {
    if (scrollListener instanceof DragListViewScrollListener) {
      ((DragListViewScrollListener) scrollListener).attachToView(this);
    }
  }

  /**
   * Animates the header to 0 when idle, or down to headerHeight while refreshing; a refreshing
   * header already at or below headerHeight is left as is.
   */
  private void resetHeaderHeight() {
    int height = headerView.getVisibleHeight();
    if (height == 0) {
      return;
    }
    if (pullRefreshing && height <= headerHeight) {
      return;
    }
    int finalHeight = 0;
    if (pullRefreshing && height > headerHeight) {
      finalHeight = headerHeight;
    }
    scrollTarget = 0;
    // E.g. height 300 with headerHeight 120 while refreshing scrolls by -180 over 400 ms.
    scroller.startScroll(0, height, 0, finalHeight - height, 400);
    invalidate();
  }

  /**
   * Only a positive margin is animated back to 0; scrollTarget 1 makes computeScroll apply values
   * to the footer.
   */
  private void resetFooterMargin() {
    int bottomMargin = footerView.getBottomMargin();
    if (bottomMargin > 0) {
      scrollTarget = 1;
      scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
      invalidate();
    }
  }

  /**
   * Package-visible so FooterClickListener can start loading on a tap; the footer shows loading
   * (2) before the listener is told.
   */
  final void startLoadMore() {
    pullLoading = true;
    footerView.setState(2);
    if (listener != null) {
      listener.onLoadMore();
    }
  }

  /**
   * Clears the flag before resetting, so the header animates all the way to 0 instead of stopping
   * at headerHeight.
   */
  public void stopRefresh() {
    if (pullRefreshing) {
      pullRefreshing = false;
      resetHeaderHeight();
    }
  }

  /**
   * Returns the footer to its more state (0) without touching its margin.
   */
  public void stopLoadMore() {
    if (pullLoading) {
      pullLoading = false;
      footerView.setState(0);
    }
  }

  public void updateRefreshTime() {
    headerTimeView.setText(getRefreshTime());
  }

  /**
   * During an active scroll, each frame applies the current value to the header height or footer
   * margin, per scrollTarget, and requests another frame until the Scroller ends.
   */
  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      if (scrollTarget == 0) {
        headerView.setVisibleHeight(scroller.getCurrY());
      } else {
        footerView.setBottomMargin(scroller.getCurrY());
      }
      postInvalidate();
      notifyScrollListener();
    }
    super.computeScroll();
  }

  public boolean getPullLoading() {
    return pullLoading;
  }

  public boolean getPullRefreshing() {
    return pullRefreshing;
  }

  /**
   * Time of day of the call, e.g. 14:05:09, shown in the header by updateRefreshTime.
   */
  public String getRefreshTime() {
    return new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        .format(Calendar.getInstance().getTime());
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem,
                       int visibleItemCount, int totalItemCount) {
    // Stored before forwarding so touch handling can test whether the last row is visible.
    this.totalItemCount = totalItemCount;
    if (scrollListener != null) {
      scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
          totalItemCount);
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollListener != null) {
      scrollListener.onScrollStateChanged(view, scrollState);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // A move may arrive without a down event reaching this view, so the first event seen starts
    // tracking.
    if (lastY == -1) {
      lastY = event.getRawY();
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        float deltaY = event.getRawY() - lastY;
        lastY = event.getRawY();
        // The header moves even with refresh disabled; only the release trigger checks
        // pullRefreshEnabled.
        if (getFirstVisiblePosition() == 0
            && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
          // The pull is damped by 1.8, e.g. a 90 pixel finger move changes the header by 50.
          updateHeaderOffset(deltaY / 1.8f);
          notifyScrollListener();
        } else if (getLastVisiblePosition() == totalItemCount - 1
            && (footerView.getBottomMargin() > 0 || deltaY < 0)
            && pullLoadEnabled) {
          // The sign is flipped, so an upward move grows the footer margin.
          updateFooterMargin(-deltaY / 1.8f);
        }
        break;
      // Up, cancel and any other action end the gesture: tracking resets, and the pulled part is
      // tested against its threshold before it springs back.
      default:
        lastY = -1;
        if (getFirstVisiblePosition() == 0) {
          if (pullRefreshEnabled
              && headerView.getVisibleHeight() > headerHeight) {
            pullRefreshing = true;
            headerView.setState(2);
            if (listener != null) {
              listener.onRefresh();
            }
          }
          // Runs after pullRefreshing is set, so a triggered refresh settles at headerHeight
          // instead of closing.
          resetHeaderHeight();
        } else if (getLastVisiblePosition() == totalItemCount - 1) {
          if (pullLoadEnabled
              && footerView.getBottomMargin() > 50) {
            startLoadMore();
          }
          resetFooterMargin();
        }
        break;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    // The footer is added only with the first adapter, so later adapters do not stack extra
    // footers.
    if (!footerAddedFlag) {
      footerAddedFlag = true;
      addFooterView(footerView);
    }
    super.setAdapter(adapter);
  }

  public void setDragListViewListener(DragListViewListener listener) {
    this.listener = listener;
  }

  @Override
  public void setOnScrollListener(AbsListView.OnScrollListener listener) {
    // Stored, not installed, because this view must stay the real listener to keep totalItemCount
    // current.
    scrollListener = listener;
  }

  /**
   * Disabling collapses the footer content and drops its tap handler. Enabling clears any pending
   * load, shows the more state and lets a tap start loading.
   */
  public void setPullLoadEnable(boolean enabled) {
    pullLoadEnabled = enabled;
    if (!pullLoadEnabled) {
      footerView.hideFooter();
      footerView.setOnClickListener(null);
    } else {
      pullLoading = false;
      footerView.showFooter();
      footerView.setState(0);
      footerView.setOnClickListener(new FooterClickListener(this));
    }
  }

  /**
   * Only the header content's visibility changes; the header still resizes under a pull, but a
   * release no longer refreshes.
   */
  public void setPullRefreshEnable(boolean enabled) {
    pullRefreshEnabled = enabled;
    if (!pullRefreshEnabled) {
      headerContent.setVisibility(View.INVISIBLE);
    } else {
      headerContent.setVisibility(View.VISIBLE);
    }
  }
}
