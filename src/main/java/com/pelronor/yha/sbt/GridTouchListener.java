/*
 * Drives a strip of five number views that wrap around. Dragging moves all five views, placed one
 * column (a third of the screen width) apart, and renumbers them so the numbers stay consecutive.
 * Releasing animates the strip to the next column boundary, or, for a tap, moves the touched view
 * into the middle column. Touches are ignored while any entry of host.animationDone is false, and
 * host.touching blocks a second gesture from starting.
 */
package com.pelronor.yha.sbt;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

// 数字视图的触屏监听
class GridTouchListener implements View.OnTouchListener {
    /**
     * View-relative x of the finger at ACTION_DOWN; ACTION_MOVE subtracts it from the raw x to
     * find the view's new left.
     */
    float downX;
    float viewStartX;
    int startNumber;
    /**
     * Column the touched view started in: 0 is the left edge, 2 is the right column and 1 is the
     * middle.
     */
    int zone;
    final Test1 host;

    GridTouchListener(Test1 test1) {
        this.host = test1;
        this.downX = 0;
        this.viewStartX = 0;
        this.startNumber = 0;
        this.zone = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any running move animation on the five views rejects the whole event, so a drag cannot
        // begin or go on until every view has settled.
        for (int i = 0; i < 5; i++) {
            if (!host.animationDone[i]) {
                return false;
            }
        }
        int action = event.getAction();
        int rawX = (int) event.getRawX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                //防止连续启动多个动画
                if (host.touching) {
                    return false;
                }
                host.touching = true;
                host.moveSteps = 0;
                host.moveDirection = -1;

                downX = event.getX();
                viewStartX = v.getX();
                // A 10 px tolerance on each boundary decides the column. For example, with
                // screenWidth 900 a view at x 595 counts as zone 2, because 595 > 590.
                if (v.getX() < 10) {
                    zone = 0;
                } else if (v.getX() > host.screenWidth / 3 * 2 - 10) {
                    zone = 2;
                } else {
                    zone = 1;
                }
                host.touchPoint.x = event.getRawX();
                host.touchPoint.y = event.getRawY();
                // The touched view's text must parse as an integer, or parseInt throws;
                // ACTION_MOVE numbers the other views from this value.
                startNumber = Integer.parseInt(((TextView) v).getText().toString());
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                host.touching = false;
                // Number of whole columns the drag has entered, rounded up. With a 300 px column,
                // a 120 px drag gives ceil(0.4) = 1.
                host.moveSteps = (int) Math.ceil(Math.abs(v.getX() - viewStartX) / (host.screenWidth / 3));
                // Distance still to go to reach that column boundary. Continuing the example, 1 *
                // 900 / 3 - 120 = 180, so every view is animated 180 px further in the drag
                // direction.
                int adjustThreshold = (int) (host.moveSteps * host.screenWidth / 3 - Math.abs(v.getX() - viewStartX));


                // Moves of 5 px or less in either direction count as a tap and take the else
                // branch.
                if (viewStartX > v.getX() + 5) {
                    //向左移动
                    host.moveDirection = 0;
                } else if (viewStartX < v.getX() - 5) {
                    //向右移动
                    host.moveDirection = 1;
                } else {
                    host.moveDirection = -1;
                    float adjustX = 0;
                    // Tap: zone 0 shifts the strip right by one column and zone 2 shifts it left
                    // by one, which lands the touched view in the middle column; zone 1 only
                    // undoes the drift. The break below skips the drag-completion loop.
                    if (zone == 0) {
                        adjustX = viewStartX - v.getX() + host.screenWidth / 3;
                    } else if (zone == 2) {
                        adjustX = viewStartX - v.getX() - host.screenWidth / 3;
                    } else {
                        adjustX = viewStartX - v.getX();
                    }

                    for (int i = 0; i < 5; i++) {
                        float startX = ViewHelper.getX(host.numberViews[i]);
                        float startY = ViewHelper.getY(host.numberViews[i]);

                        host.startMoveAnimation(host.numberViews[i], new PointF(startX, startY), new PointF(startX + adjustX, startY), 300, 0);
                    }
                    break;
                }

                for (int i = 0; i < 5; i++) {
                    float startX = ViewHelper.getX(host.numberViews[i]);
                    float startY = ViewHelper.getY(host.numberViews[i]);

                    float endX = (host.moveDirection == 0) ? startX - adjustThreshold : startX + adjustThreshold;
                    host.startMoveAnimation(host.numberViews[i], new PointF(startX, startY), new PointF(endX, startY), 300, 0);
                }

                break;

            case MotionEvent.ACTION_MOVE:

                // The two width/2 terms cancel apart from int truncation, so left is the raw
                // finger x less the in-view offset captured at ACTION_DOWN.
                int left = (int) (rawX - downX + v.getWidth() / 2);
                Point p = (Point) v.getTag();
                int i = p.x;
                left = left - v.getWidth() / 2;

                for (int j = 0; j < 5; j++) {
                    // View j sits (i - j) columns from the touched view i.
                    int startX = left - (i - j) * host.screenWidth / 3;

                    // Slots past either edge wrap by five columns. With a 300 px column, i = 2 and
                    // left = -100, view 0 computes -700 and is placed at 800.
                    if (startX < (host.screenWidth * (-1) / 3)) {
                        host.moveDirection = 0;
                        ViewMarginHelper.setViewPosition(host.numberViews[j], startX + host.screenWidth / 3 * 5, v.getTop());
                    } else if (startX > host.screenWidth) {
                        host.moveDirection = 1;
                        ViewMarginHelper.setViewPosition(host.numberViews[j], startX - host.screenWidth / 3 * 5, v.getTop());
                    } else {
                        ViewMarginHelper.setViewPosition(host.numberViews[j], startX, v.getTop());
                    }
                }

                int currentSN = startNumber;
                // Walking the ring from the touched view, views now to its right get startNumber +
                // index and views to its left get startNumber - 5 + index. For example, with
                // startNumber 7, index 3 gives 10 on the right or 5 on the left.
                for (int index = 1; index < 5; index++) {
                    int k = (p.x + index) % 5;
                    if (host.numberViews[k].getX() > v.getX()) {
                        host.numberViews[k].setText(String.valueOf(currentSN + index));
                    } else {
                        host.numberViews[k].setText(String.valueOf(currentSN - 5 + index));
                    }
                }

                break;
        }

        // Every accepted event is consumed; only the gate and a busy ACTION_DOWN leave an event
        // unconsumed.
        return true;
    }

}
