/*
 * A ListView with pull-to-refresh at the top and pull-to-load-more at the bottom. onTouchEvent
 * turns finger movement, damped by 1.8, into header height when the first item shows, or into
 * footer bottom margin when the last item shows. On release it may start a refresh or a load
 * through YHAListViewListener. releaseHeader or releaseFooter then starts a 400 ms Scroller
 * animation, which computeScroll applies frame by frame to the view named by scrollTarget. The
 * client ends these busy states with finishRefresh and finishLoadMore. The footer only joins the
 * list once setAdapter runs.
 */
package com.pelronor.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

public class YHAListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * -1 means no gesture is being tracked. Every action other than down and move resets it to -1.
     */
    private float lastY = -1; // 保存触摸事件发生时的Y坐标

    private Scroller scroller; // 用于实现回弹效果

    /**
     * Kept here because setOnScrollListener is overridden, while the superclass's listener slot
     * holds this view itself.
     */
    private OnScrollListener scrollListener; // 滚动监听器，这个主要是提供给用户使用的

    private YHAListViewListener listener; // 事件监听器，这个主要用户刷新和加载

    private boolean pullRefreshEnabled = true; // 是否允许下拉刷新

    private boolean pullLoadEnabled; // 是否允许上拉加载

    /**
     * Package-visible so LoadMoreClickListener can skip clicks while a load runs.
     */
    boolean loadingMore; // 是否在加载中（上拉加载更多）

    private YHAListViewHeader header; // 下拉刷新View

    /**
     * Package-visible because HeaderLayoutListener measures it.
     */
    RelativeLayout headerContent; // 顶部内容区域

    private TextView headerTime; // 顶部时间

    private YHAListViewFooter footer; // 加载更多View

    /**
     * Filled once by HeaderLayoutListener after layout and 0 until then. It is the threshold a
     * pull must pass to start a refresh.
     */
    int headerHeight; // 下拉刷新View的高度

    private boolean refreshing = false; // 是否正在刷新

    private boolean footerAdded = false; // footer是否已经添加

    /**
     * Cached from onScroll. Compared with the last visible position to tell whether the bottom of
     * the list is showing.
     */
    private int totalItemCount; // 相关的加载事件要用到的

    /**
     * 0 makes computeScroll drive the header height and 1 the footer margin. It is set just before
     * each startScroll.
     */
    private int scrollTarget; // 手指释放时，是需要滚到Header还是Footer

    public YHAListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public YHAListView(Context context) {
        super(context);
        this.init(context);
    }

    public YHAListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    private void init(Context context) {
        // 这样才有回弹效果
        this.scroller = new Scroller(context,
                new DecelerateInterpolator());
        // Registers with the superclass directly, since this class's own setOnScrollListener only
        // stores the client's listener.
        super.setOnScrollListener(this);
        this.header = new YHAListViewHeader(context);
        this.headerContent = (RelativeLayout) this.header
                .findViewById(R.id.yh_listview_header_content);
        this.headerTime = (TextView) this.header
                .findViewById(R.id.yh_listview_header_time);
        this.addHeaderView(this.header);
        this.footer = new YHAListViewFooter(context);

        // Header content height is unknown until layout, so headerHeight is filled in by a
        // one-time layout callback.
        this.header.getViewTreeObserver().addOnGlobalLayoutListener(
                new HeaderLayoutListener(this));
    }

    /**
     * 拖动header
     *
     * @param delta
     */
    private void pullHeader(float delta) {
        // delta is already damped by the caller. A negative total is clamped to 0 by
        // setVisiableHeight, e.g. height 60 with delta -80 closes the header.
        this.header.setVisiableHeight((int) delta + this.header.getVisiableHeight());

        if (this.pullRefreshEnabled && !this.refreshing) {// 未处于刷新状态，更新箭头

            // Passing the measured height arms a refresh for release. For example, with
            // headerHeight 120, a height of 130 shows READY and 110 shows NORMAL.
            if (this.header.getVisiableHeight() > headerHeight) {
                this.header.setState(YHAListViewHeader.STATE_READY);
            } else {
                this.header.setState(YHAListViewHeader.STATE_NORMAL);
            }
        }
        // Keeps position 0, the header, pinned to the top while its height changes.
        this.setSelection(0); // scroll to top each time
    }

    /**
     * 拖动footer
     *
     * @param delta
     */
    private void pullFooter(float delta) {
        // delta is positive for upward drags because onTouchEvent negates it, so the margin below
        // the footer content grows.
        int height = this.footer.getBottomMargin() + (int) delta;

        if (this.pullLoadEnabled && !this.loadingMore) {

            // Uses the same 50 px threshold as the release check in onTouchEvent.
            if (height > 50) { // 超过50px
                this.footer.setState(YHAListViewFooter.STATE_READY);
            } else {
                this.footer.setState(YHAListViewFooter.STATE_NORMAL);
            }
        }
        // A negative result is ignored by setBottomMargin, so the margin keeps its last value
        // instead of dropping to 0.
        this.footer.setBottomMargin(height);
    }

    /**
     * 重置header
     */
    private void releaseHeader() {
        // Shared by finger release and finishRefresh. Which branch runs depends on whether a
        // refresh is still marked as running.
        int height = this.header.getVisiableHeight();
        if (height == 0) // 不可见时
        {
            return;
        }
        if (this.refreshing && height <= this.headerHeight) { // 正在刷新且未超过原始高度时不回弹
            return;
        }

        // For example, headerHeight 120 and height 200 while refreshing animates by -80 down to
        // 120, so the progress bar stays visible.
        if (this.refreshing && (height > this.headerHeight)) { // 如果正在刷新，并且可见高度已经超过原始高度
            this.scrollTarget = 0; // 滚到Header
            this.scroller.startScroll(0, height, 0, this.headerHeight - height,
                    400);
        } else {
            // Not refreshing, so the header shrinks all the way to 0 over 400 ms.
            this.scrollTarget = 0; // 收起Header
            this.scroller.startScroll(0, height, 0, -height, 400);
        }
        // The redraw triggers computeScroll, which applies the Scroller's positions.
        this.invalidate();
    }

    /**
     * 重置footer
     */
    private void releaseFooter() {
        int height = this.footer.getBottomMargin();
        // Animates the margin from its current value back to 0. Nothing happens if it is already
        // 0.
        if (height > 0) {
            this.scrollTarget = 1; // 滚到Footer
            this.scroller.startScroll(0, height, 0, -height, 400);
            this.invalidate();
        }
    }

    final void startLoadMore() {
        // Set before calling the client, so further clicks or pulls are ignored until
        // finishLoadMore. Called from both the release path and LoadMoreClickListener.
        this.loadingMore = true;
        this.footer.setState(YHAListViewFooter.STATE_LOADING);
        if (this.listener != null) {
            this.listener.onLoadMore();
        }
    }

    /**
     * 调用此方法，刷新结束
     */
    public void finishRefresh() {
        // Clearing refreshing first makes releaseHeader take its full-collapse branch.
        if (this.refreshing) {
            this.refreshing = false;
            this.releaseHeader();
        }
    }

    /**
     * 调用此方法，加载更多结束
     */
    public void finishLoadMore() {
        // Only the flag and the footer hint change; the margin is left as it is.
        if (this.loadingMore) {
            this.loadingMore = false;
            this.footer.setState(YHAListViewFooter.STATE_NORMAL);
        }
    }

    @Override
    public void computeScroll() {
        // true while the animation runs. Each frame sets the target's height or margin and
        // requests another frame.
        if (this.scroller.computeScrollOffset()) {
            if (this.scrollTarget == 0) {
                this.header.setVisiableHeight(this.scroller.getCurrY());
            } else {
                this.footer.setBottomMargin(this.scroller.getCurrY());
            }
            this.postInvalidate();
            this.notifyScrollListener();
        }
        super.computeScroll();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Cached for the bottom-of-list checks in onTouchEvent, then forwarded to the client.
        this.totalItemCount = totalItemCount;

        if (this.scrollListener != null) {
            this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 转发滚动状态变化
        if (this.scrollListener != null) {
            this.scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when the first event seen for a gesture is not a down.
        if (this.lastY == -1) { // 保证第一次的值是正确的
            this.lastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY means the finger moved down.
                float deltaY = ev.getRawY() - this.lastY;
                this.lastY = ev.getRawY();

                // Header branch: the first item shows, and either the header is already open or
                // the finger moves down. Dividing by 1.8 means a 90 px drag opens 50 px.
                if (this.getFirstVisiblePosition() == 0
                        && (this.header.getVisiableHeight() > 0 || deltaY > 0)) { // 滚到Header
                    this.pullHeader(deltaY / 1.8f);// 防止松手时弹跳太大
                    this.notifyScrollListener();
                } else if (this.getLastVisiblePosition() == this.totalItemCount - 1
                        && (this.footer.getBottomMargin() > 0 || deltaY < 0)) { // 滚到Footer
                    // Negating the delta lets an upward drag widen the margin. For example, a 90
                    // px upward move adds 50 px.
                    this.pullFooter(-deltaY / 1.8f);// 防止松手时弹跳太大
                }
                break;
            // Every other action, including up and cancel, ends the gesture.
            default:
                this.lastY = -1; // 手指松开
                if (this.getFirstVisiblePosition() == 0) { // 滚到Header
                    // A refresh starts only when enabled, not already refreshing, and pulled past
                    // headerHeight. releaseHeader then settles the header at that height instead
                    // of closing it.
                    if (this.pullRefreshEnabled && !this.refreshing
                            && this.header.getVisiableHeight() > this.headerHeight) {
                        this.refreshing = true;
                        this.header
                                .setState(YHAListViewHeader.STATE_REFRESHING);
                        if (this.listener != null) {
                            this.listener.onRefresh();
                        }
                    }
                    this.releaseHeader();
                } else if (this.getLastVisiblePosition() == this.totalItemCount - 1) { // 滚到Footer
                    // 50 px matches pullFooter's READY threshold.
                    if (this.pullLoadEnabled && this.footer.getBottomMargin() > 50
                            && !this.loadingMore) {
                        this.startLoadMore();
                    }
                    this.releaseFooter();
                }
                break;
        }
        // The superclass still gets every event, so ordinary list scrolling continues alongside
        // the pulls.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // footerAdded keeps repeated setAdapter calls from adding the footer twice.
        if (!this.footerAdded) {
            this.footerAdded = true;
            this.addFooterView(this.footer);
        }
        super.setAdapter(adapter);
    }

    /**
     * Stores the client listener instead of replacing this view as the superclass's listener, so
     * onScroll keeps updating totalItemCount and forwarding.
     */
    @Override
    public void setOnScrollListener(OnScrollListener outerListener) {
        this.scrollListener = outerListener;
    }

    /**
     * 设置是否在列表底部显示加载更多View
     *
     * @param enable :true enable; false disable
     */
    public void setPullLoadEnable(boolean enable) {
        // Disabling collapses the footer content and removes the click handler. Enabling clears
        // loadingMore, even mid-load, and resets the hint.
        this.pullLoadEnabled = enable;
        if (!this.pullLoadEnabled) {
            this.footer.hideContent();
            this.footer.setOnClickListener(null);
        } else {
            this.loadingMore = false;
            this.footer.showContent();
            this.footer.setState(YHAListViewFooter.STATE_NORMAL);
            this.footer.setOnClickListener(new LoadMoreClickListener(this));
        }
    }

    /**
     * 设置是否允许下拉刷新
     *
     * @param enable :true enable; false disable
     */
    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnabled = enable;
        if (!this.pullRefreshEnabled) {
            // Hides only the content. The header can still be dragged open, but no refresh starts
            // and the hint state is not updated.
            this.headerContent.setVisibility(INVISIBLE);
        } else {
            this.headerContent.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置更新时间
     *
     * @param time 时间
     */
    public void setRefreshTime(String time) {
        this.headerTime.setText(time);
    }

    private void notifyScrollListener() {
        // Only clients that implement ListViewScrollListener get onPullUpdate; plain scroll
        // listeners are skipped.
        if (this.scrollListener instanceof ListViewScrollListener) {
            ((ListViewScrollListener) this.scrollListener).onPullUpdate(this);
        }
    }

    /**
     * 设置listview listener
     *
     * @param listener YHAListViewListener
     */
    public void setYHListViewListener(YHAListViewListener listener) {
        this.listener = listener;
    }

}
