/*
 * Runs the five-view year carousel for JGYLInsuredBillActivity, with visible slots at x = 0, W/3
 * and 2W/3 where W = rowWidth. Down records the start of the gesture. Each move drags all views
 * together, wrapping those past an edge and renumbering them around the dragged one. Up or cancel
 * snaps to whole slots through activity.animateView. Per-gesture state sits in the fields, while
 * animating, moveSteps, moveDirection, touchPoint and visibleFlags are shared with the activity
 * and with JGYLBillAnimationListener.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

class JGYLInsuredBillTouchListener implements View.OnTouchListener {

    /**
     * Finger x inside the touched view at down; each move subtracts it so the view's left edge
     * does not jump to the finger.
     */
    float touchOffsetX = 0;
    /**
     * Screen x at down; the finger must move 6 pixels or more from it before the gesture counts as
     * a drag.
     */
    float downRawX = 0;
    /**
     * The touched view's x at down, against which up measures drag distance and direction.
     */
    float viewStartX = 0;
    /**
     * Year on the touched view at down, which every relabel counts from.
     */
    int startValue = 0;
    /**
     * Starting slot of the touched view: 0 left, 1 middle, 2 right.
     */
    int dragZone = 0;
    /**
     * Reflects only the latest move, so returning within 6 pixels makes up treat the gesture as a
     * tap.
     */
    boolean isMoved = false;
    final JGYLInsuredBillActivity activity;

    JGYLInsuredBillTouchListener(JGYLInsuredBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 如果有年份动画未结束, 阻止触屏
        for (int i = 0; i < 5; i++) {
            // Touches are refused while any view's flag is false. JGYLBillAnimationListener clears
            // a view's flag in onAnimationStart and sets it again in onAnimationEnd.
            if (!activity.visibleFlags[i]) {
                return false;
            }
        }

        int action = event.getAction();
        // Raw screen x is used because the touched view moves under the finger, which would shift
        // the view-relative event.getX().
        int x = (int) event.getRawX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 如果上一次触摸尚未结束, 放弃这次触摸
                if (activity.animating) {
                    return false;
                } else {
                    // This listener clears animating only on ACTION_UP or ACTION_CANCEL, so until
                    // then any further down event is refused.
                    activity.animating = true;
                }
                isMoved = false;

                // 重置滑动步数和方向
                activity.moveSteps = 0;
                // -1 means no direction; later code uses 0 for left and 1 for right.
                activity.moveDirection = -1;

                // 记录手指按下时的 X 坐标
                downRawX = x;
                touchOffsetX = event.getX();
                viewStartX = v.getX();

                // The 10-pixel margins absorb position errors: with rowWidth 600, x 0 gives zone
                // 0, 200 gives zone 1, and 400 (above 390) gives zone 2.
                if (v.getX() < 10) {
                    dragZone = 0; // 左1/3
                } else if (v.getX() > (activity.rowWidth / 3 * 2) - 10) {
                    dragZone = 2; // 右1/3
                } else {
                    dragZone = 1;
                }

                activity.touchPoint.x = event.getRawX();
                activity.touchPoint.y = event.getRawY();

                // The text must parse as an integer, or Integer.parseInt throws.
                startValue = Integer.parseInt(((TextView) v).getText().toString());
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(x - downRawX) < 6) {
                    isMoved = false; // 微小移动，当作点击忽略
                    break;
                } else {
                    isMoved = true;
                }

                // 获取起始位置
                int endX = (int) (x - touchOffsetX + v.getWidth() / 2);
                Point tag = (Point) v.getTag();

                int pivot = tag.x;

                // Removing the half width added above leaves endX at about the finger's screen x
                // minus touchOffsetX, the dragged view's new left edge.
                endX -= v.getWidth() / 2;
                for (int i = 0; i < 5; i++) {
                    // View i sits (i - pivot) slots from the dragged view. Past one slot left of
                    // the row, or past its right edge, a view wraps by five slots: with width 900,
                    // -350 becomes 1150.
                    int newX = endX - (pivot - i) * activity.rowWidth / 3;

                    if (newX < activity.rowWidth * -1 / 3) {// 左1/3
                        activity.moveDirection = 0;// 向左
                        // Each wrap overwrites moveDirection, so after the loop it holds the
                        // direction of the last view that wrapped.
                        ViewMarginHelper.setViewPosition(activity.yearViews[i],
                                newX + activity.rowWidth / 3 * 5, v.getTop());
                    } else if (newX > activity.rowWidth) { // 右1/3
                        activity.moveDirection = 1;// 向右
                        ViewMarginHelper.setViewPosition(activity.yearViews[i],
                                newX - activity.rowWidth / 3 * 5, v.getTop());
                    } else {
                        ViewMarginHelper.setViewPosition(activity.yearViews[i], newX, v.getTop());
                    }
                }

                int value = startValue;

                // Relabels the other four views in ring order. If the dragged view shows N, view
                // tag.x+1 reads N+1 when it is to the right and N-4 when it has wrapped to the
                // left.
                for (int i = 1; i < 5; i++) {
                    int index = (tag.x + i) % 5;
                    if (activity.yearViews[index].getX() > v.getX()) {
                        activity.yearViews[index].setText(String.valueOf(value + i));
                    } else {
                        activity.yearViews[index].setText(String.valueOf(value - 5 + i));
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            // Cancel gets the same handling as lifting, so animating is always cleared and the row
            // still settles on a slot.
            case MotionEvent.ACTION_UP:
                activity.animating = false;

                // 自动回弹范围
                int animWidth = 0;
                System.out.println("isMove=" + isMoved);
                if (!isMoved) { // 单击自动滑动至中间
                    // A tap moves the row one slot toward the tapped side, so the tapped view ends
                    // in the middle slot W/3.
                    activity.moveSteps = 1;
                    animWidth = (int) (activity.moveSteps * activity.rowWidth / 3);

                    Point pointDown = (Point) v.getTag();
                    if (dragZone == 0) { // 点击左1/3，向右侧自动滑动
                        activity.moveDirection = 1;// 向右
                        // With rowWidth 600 and the left view at 0 showing 2016, view (pivot+3)%5,
                        // two places back in the ring, is put at -400 labeled 2014. After the +200
                        // animation the tapped view is at 200 and 2014 waits at -200.
                        ViewMarginHelper.setViewPosition(
                                activity.yearViews[(pointDown.x + 3) % 5],
                                -activity.rowWidth / 3 * 2, v.getTop());
                        activity.yearViews[(pointDown.x + 3) % 5]
                                .setText(String.valueOf(startValue - 2));
                    } else if (dragZone == 2) { // 点击右1/3，向左侧自动滑动
                        // Mirror case: with rowWidth 600, the tapped view at 400 showing 2018
                        // moves to 200, while view (pivot+2)%5 is put at 800 as 2020 and ends at
                        // 600.
                        ViewMarginHelper.setViewPosition(
                                activity.yearViews[(pointDown.x + 2) % 5],
                                activity.rowWidth + activity.rowWidth / 3 * 1, v.getTop());
                        activity.yearViews[(pointDown.x + 2) % 5]
                                .setText(String.valueOf(startValue + 2));
                        activity.moveDirection = 0;
                    } else {
                        // A tap on the middle view ends here without animation, and moveDirection
                        // stays -1 from ACTION_DOWN.
                        break; // 点击中间年份，不做处理
                    }
                } else { // 滑动后，自动滑动至下个年份
                    // The drag is rounded up to whole slots, and animWidth is the distance left:
                    // with rowWidth 600 and a 250-pixel drag, moveSteps = ceil(250/200) = 2 and
                    // animWidth = 400 - 250 = 150.
                    activity.moveSteps = (int) (Math.ceil(Math.abs(v.getX() - viewStartX)
                            / (activity.rowWidth / 3)));
                    animWidth = (int) (activity.moveSteps * activity.rowWidth / 3
                            - Math.abs(v.getX() - viewStartX));
                    // A 5-pixel dead band decides the direction, and a drag ending within 5 pixels
                    // of its start is snapped back instead.
                    if (viewStartX > v.getX() + 5) {
                        activity.moveDirection = 0;
                    } else if (viewStartX < v.getX() - 5) {
                        activity.moveDirection = 1;
                    } else { // 位移很小，年份自动回到中间
                        activity.moveDirection = -1;
                        float dx = 0;
                        // dx returns the view to its start and, for a side zone, moves it one slot
                        // toward the middle so it ends at W/3: with rowWidth 600, a right view
                        // that started at 400 and is now at 397 gets dx = 400 - 397 - 200 = -197,
                        // ending at 200.
                        if (dragZone == 0) {
                            dx = viewStartX - v.getX() + activity.rowWidth / 3;
                        } else if (dragZone == 2) {
                            dx = viewStartX - v.getX() - activity.rowWidth / 3;
                        } else {
                            dx = viewStartX - v.getX();
                        }
                        for (int i = 0; i < 5; i++) {
                            float startX =
                                    ViewHelper.getX(activity.yearViews[i]); // 起点
                            float startY =
                                    ViewHelper.getY(activity.yearViews[i]); // 起点

                            activity.animateView(activity.yearViews[i],
                                    new PointF(startX, startY),
                                    new PointF(startX + dx, startY), 300, 0);
                        }
                        // This skips the shared loop below, because each view has already been
                        // animated by dx.
                        break;
                    }
                }

                for (int i = 0; i < 5; i++) {
                    float startX = ViewHelper.getX(activity.yearViews[i]); // 起点
                    float startY = ViewHelper.getY(activity.yearViews[i]); // 起点
                    float targetX;
                    // Only 0 slides left, and any other direction slides right. An exact
                    // whole-slot drag gives animWidth 0, and the views animate in place.
                    if (activity.moveDirection == 0) {
                        targetX = startX - animWidth;
                    } else {
                        targetX = startX + animWidth;
                    }

                    activity.animateView(activity.yearViews[i], new PointF(startX, startY),
                            new PointF(targetX, startY), 300, 0);
                }
                break;
        }
        // Every event that reaches the switch is consumed; only the two guards at the top return
        // false.
        return true;
    }

}
