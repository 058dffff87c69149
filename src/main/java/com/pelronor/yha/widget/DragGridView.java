/*
 * The drag runs in steps. On ACTION_DOWN over a draggable cell, the grid records that cell and
 * schedules dragStartTask after the long-press timeout; a move past touchSlop before then cancels
 * it. Once dragStarted is set, each move shifts dragRect and the floating dragDrawable drawn in
 * dispatchDraw, and crossing into another cell posts swapItemsTask unless a swap animation is
 * running. On release, springBack animates dragRect to springbackRect, the position listener gets
 * the start and end positions, and a GridRefreshTask is posted. The task and listener classes are
 * built with this grid and reach its package-private fields.
 */
package com.pelronor.yha.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.HashMap;
import java.util.Map;

/**
 * The home icon grid. A long press lifts an icon, which then follows the finger; passing over
 * another icon swaps the two with an animation, and releasing springs the icon back into its new
 * cell and reports the move. The last cell is fixed: it can be neither lifted nor swapped. A plain
 * tap still reaches the item click listener.
 */
public class DragGridView extends GridView {
    /**
     * The child view under the finger at ACTION_DOWN.
     */
    View dragView;
    /**
     * When non-null, it is drawn above all cells; setDrawableRect does nothing without it.
     */
    Drawable dragDrawable;
    /**
     * Bounds of the pressed cell, where the lift animation starts.
     */
    final Rect itemRect = new Rect();
    /**
     * Floating icon bounds, moved by the finger's deltas during a drag.
     */
    final Rect dragRect = new Rect();
    /**
     * Where the spring-back animation ends, set from a cell by setSpringbackRect.
     */
    final Rect springbackRect = new Rect();
    /**
     * The last finger point; each move is measured from it.
     */
    final Point touchPoint = new Point();
    /**
     * Adapter position of the pressed cell, or INVALID_POSITION (-1) when the press missed every
     * cell.
     */
    int dragPosition = -1;
    /**
     * The cell the finger is over; reset to -1 on each ACTION_DOWN.
     */
    int targetPosition = -1;
    /**
     * dragStarted routes touches to the drag, dragAnimating blocks new swaps while one plays, and
     * springbackRunning blocks a new drag while the icon springs back.
     */
    boolean dragStarted, dragAnimating, dragRunning, springbackRunning;
    OnItemSwapListener onItemSwapListener;
    private OnPositionChangeListener onPositionChangeListener;
    private final DragStartTask dragStartTask = new DragStartTask(this);
    private final SwapItemsTask swapItemsTask = new SwapItemsTask(this);
    /**
     * The position where the current drag began, recorded in onDragStart and reported on release.
     */
    private int startPosition = -1;
    /**
     * Movement in pixels allowed before a press stops counting as a possible long press.
     */
    private final int touchSlop;

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemSwapListener(OnItemSwapListener listener) {
        onItemSwapListener = listener;
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        onPositionChangeListener = listener;
    }

    /** The cells that can be dragged: all but the last. */
    int getValidCount() {
        // With 9 items, positions 0 to 7 can be lifted and position 8 cannot; an empty adapter
        // gives -1, so no press qualifies.
        return getCount() - 1;
    }

    /** Each item with the view now showing it and the place of its cell. */
    Map<Object, ItemInfo> getItemPositions() {
        // Keyed by adapter item, so items must work as map keys: two equal items share one entry
        // and the later overwrites the earlier.
        Map<Object, ItemInfo> positions = new HashMap<Object, ItemInfo>();
        // Only the on-screen children are recorded, each child i standing for position
        // getFirstVisiblePosition() + i.
        for (int i = 0; i < getChildCount(); i++) {
            ItemInfo info = new ItemInfo();
            info.view = getChildAt(i);
            info.positionX = info.view.getLeft();
            info.positionY = info.view.getTop();
            positions.put(getItemAtPosition(getFirstVisiblePosition() + i), info);
        }
        return positions;
    }

    /**
     * Binds the cells to the new order, then moves each item that changed cells from its old cell
     * to its new one.
     */
    void animateReorder(Map before, Map after) {
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        // Laying the children out now places every view in its new cell before the offsets below
        // are worked out.
        layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            Object item = getItemAtPosition(getFirstVisiblePosition() + i);
            ItemInfo old = (ItemInfo) before.get(item);
            ItemInfo now = (ItemInfo) after.get(item);
            View view = getChildAt(i);
            // Every child is made visible again, whether or not it moves.
            view.setVisibility(View.VISIBLE);
            // Only items found in both maps and whose cell changed are animated; items that
            // scrolled in or out just appear.
            if (old != null && now != null && (old.positionX != now.positionX || old.positionY != now.positionY)) {
                // The view starts offset back to its old cell and slides to zero: an item that
                // went from (0,0) to (200,0) starts at translationX -200 and ends at 0.
                ObjectAnimator move = ObjectAnimator.ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, old.positionX - now.positionX, 0),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, old.positionY - now.positionY, 0));
                move.setDuration(250);
                move.setInterpolator(new EaseOutQuintInterpolator(this));
                // Only the target cell's animation carries DragAnimatorListener, and only if that
                // cell actually moved.
                if (i + getFirstVisiblePosition() == targetPosition) {
                    move.addListener(new DragAnimatorListener(this));
                }
                move.start();
            }
        }
    }

    /** Binds every cell to its item again, as it now stands. */
    void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Leftover translations are cleared so rebound cells are not drawn shifted.
            getChildAt(i).setTranslationX(0);
            getChildAt(i).setTranslationY(0);
        }
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    void setSpringbackRect(View view) {
        // Both rects become the view's frame in grid coordinates.
        itemRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        springbackRect.set(itemRect);
    }

    /**
     * Moving the bounds alone does not redraw, hence the invalidate.
     */
    void setDrawableRect(Rect rect) {
        if (dragDrawable != null) {
            dragDrawable.setBounds(rect);
            invalidate();
        }
    }

    private ValueAnimator animateRect(Rect from, Rect to) {
        // The animator drives the holder's four int properties, so the rect can change size as
        // well as position.
        RectHolder holder = new RectHolder(this);
        return ObjectAnimator.ofPropertyValuesHolder(holder,
                PropertyValuesHolder.ofInt(holder.leftProperty, from.left, to.left),
                PropertyValuesHolder.ofInt(holder.topProperty, from.top, to.top),
                PropertyValuesHolder.ofInt(holder.rightProperty, from.right, to.right),
                PropertyValuesHolder.ofInt(holder.bottomProperty, from.bottom, to.bottom));
    }

    /** Lifts the copy of the pressed icon from its cell to under the finger. */
    void startDragAnimation() {
        // The holder is taken back out of the animator so the update listener reads the same
        // object the animator writes.
        ValueAnimator lift = animateRect(itemRect, dragRect);
        RectHolder holder = (RectHolder) ((ObjectAnimator) lift).getTarget();
        lift.addUpdateListener(new DragRectUpdater(this, holder));
        lift.addListener(new DragRunningListener(this));
        // The lift takes 150 ms with the default interpolator.
        lift.setDuration(150);
        lift.start();
    }

    /** From here on the grid's parents leave the finger to the drag. */
    void onDragStart() {
        startPosition = dragPosition;
        // Stops parents such as scroll views from taking the gesture partway through the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void springBack() {
        // Runs the opposite way from the lift, from wherever dragRect is now, over 200 ms with an
        // ease-out.
        ValueAnimator back = animateRect(dragRect, springbackRect);
        RectHolder holder = (RectHolder) ((ObjectAnimator) back).getTarget();
        back.addUpdateListener(new SpringbackRectUpdater(this, holder));
        back.addListener(new SpringbackAnimatorListener(this));
        back.setInterpolator(new EaseOutQuintInterpolator(this));
        back.setDuration(200);
        back.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a drag has started, the grid keeps every event for itself instead of passing it to
        // a child.
        return dragStarted || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.set(x, y);
                // pointToPosition gives INVALID_POSITION for a point between or outside cells.
                dragPosition = pointToPosition(x, y);
                targetPosition = -1;
                // A new drag can only be scheduled over a cell other than the last, and never
                // while a spring-back is still running.
                if (dragPosition != INVALID_POSITION && dragPosition < getValidCount() && !springbackRunning) {
                    // Child index is position minus the first visible position: with position 6
                    // and first visible 4, this is child 2.
                    dragView = getChildAt(dragPosition - getFirstVisiblePosition());
                    // If no cancelling move or release comes within the long-press timeout,
                    // dragStartTask runs.
                    postDelayed(dragStartTask, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragStarted) {
                    // Moves by the finger's delta: going from (100,100) to (130,90) shifts
                    // dragRect by (30,-10).
                    dragRect.offset(x - touchPoint.x, y - touchPoint.y);
                    touchPoint.set(x, y);
                    setDrawableRect(dragRect);
                    int target = pointToPosition(x, y);
                    // Swaps happen only over a cell other than the dragged one and never while a
                    // swap animation runs; posting defers the swap past this event.
                    if (target != INVALID_POSITION && target != dragPosition && !dragAnimating) {
                        targetPosition = target;
                        post(swapItemsTask);
                    }
                    // Consumed here so the GridView neither scrolls nor shows a press during the
                    // drag.
                    return true;
                }
                // Before the drag starts, moving past the slop cancels the pending lift, so a
                // scroll is not taken for a long press.
                if (Math.abs(x - touchPoint.x) > touchSlop || Math.abs(y - touchPoint.y) > touchSlop) {
                    removeCallbacks(dragStartTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the task here means a tap shorter than the long-press timeout never
                // lifts an icon.
                removeCallbacks(dragStartTask);
                if (dragStarted) {
                    dragStarted = false;
                    // The GridView gets a cancel copy of the event, so its pressed state clears
                    // without firing an item click; the copy is recycled after use.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    springBack();
                    if (onPositionChangeListener != null) {
                        // Start and end are equal when the icon ends where it began.
                        onPositionChangeListener.onPositionChanged(startPosition, dragPosition);
                    }
                    // Posted, so it runs after this event has finished and the spring-back has
                    // started.
                    post(new GridRefreshTask(this));
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the lifted icon sits on top of every cell.
        super.dispatchDraw(canvas);
        if (dragDrawable != null) {
            dragDrawable.draw(canvas);
        }
    }
}
