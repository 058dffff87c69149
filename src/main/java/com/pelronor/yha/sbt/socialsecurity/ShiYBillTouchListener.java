/*
 * Drives a horizontal picker of five year labels held in the activity's yearViews, each tagged
 * with a Point whose x is its index. Slots are one third of containerWidth apart, and the labels
 * wrap around a ring five thirds wide. Touches are refused while any yearFlags entry is false,
 * which happens while a label animates. A drag moves all labels with the finger, wraps the ones
 * that pass an edge and renumbers them around the grabbed year. Release or a tap on a side label
 * then animates every label through animateYearView to finish the move.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

class ShiYBillTouchListener implements View.OnTouchListener {

    final ShiYInsuredBillActivity activity;

    /**
     * Finger X inside the grabbed label at ACTION_DOWN. Subtracting it from later raw X keeps the
     * grab point under the finger.
     */
    float touchOffsetX;
    /**
     * Raw screen X at ACTION_DOWN. Moves of less than 6 px from it keep the gesture a tap.
     */
    float downRawX;
    /**
     * Label X at ACTION_DOWN. On release, the distance from it gives the step count and direction.
     */
    float viewStartX;
    /**
     * Year parsed from the grabbed label. Label text that is not a whole number makes onTouch
     * throw NumberFormatException.
     */
    int value;
    /**
     * Slot of the grabbed label at ACTION_DOWN: 0 for left, 1 for middle, 2 for right.
     */
    int zone;
    /**
     * True once the finger has moved at least 6 px on the last ACTION_MOVE.
     */
    boolean isMoved;

    ShiYBillTouchListener(ShiYInsuredBillActivity activity) {
        this.activity = activity;
        touchOffsetX = 0.0F;
        downRawX = 0.0F;
        viewStartX = 0.0F;
        value = 0;
        zone = 0;
        isMoved = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled;
        int i = 0;

        // The loop checks the first five yearFlags. A false flag returns false without reading the
        // event. Only when i reaches 5 is the event handled, and onTouch then returns true.
        while (true) {
            if (i >= 5) {
                int action = event.getAction();
                // Raw X is truncated to an int before the 6 px comparison and the position maths.
                int rawX = (int) event.getRawX();
                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        // animating is set here and cleared only on ACTION_UP or ACTION_CANCEL.
                        // Until one arrives, every later ACTION_DOWN returns false.
                        if (activity.animating) {
                            handled = false;
                            return handled;
                        }
                        activity.animating = true;
                        isMoved = false;

                        // These are reset for each gesture. moveDirection -1 means no direction
                        // has been chosen yet.
                        activity.moveSteps = 0;
                        activity.moveDirection = -1;

                        downRawX = rawX;

                        touchOffsetX = event.getX();
                        viewStartX = view.getX();
                        // With containerWidth 900 the right threshold is 900 / 3 * 2 - 10 = 590. A
                        // label at 0 is zone 0, one at 300 is zone 1 and one at 600 is zone 2.
                        if (view.getX() < 10.0F) {
                            zone = 0;
                        } else if (view.getX() > activity.containerWidth / 3 * 2 - 10) {
                            zone = 2;
                        } else {
                            zone = 1;
                        }
                        activity.touchPoint.x = event.getRawX();
                        activity.touchPoint.y = event.getRawY();
                        value = Integer.parseInt(((TextView) view).getText()
                                .toString());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The flag is cleared again so a finger that drifts back within 6 px is
                        // treated as a tap on release.
                        if (Math.abs(rawX - downRawX) < 6.0F) {
                            isMoved = false;
                            break;
                        }
                        isMoved = true;
                        // Adding and then removing half the width leaves left as the truncated rawX
                        // - touchOffsetX, which is the dragged label's new left edge.
                        int left = (int) (rawX - touchOffsetX + view.getWidth() / 2);
                        Point tagPoint = (Point) view.getTag();
                        int pivot = tagPoint.x;
                        left -= view.getWidth() / 2;
                        int k;
                        for (k = 0; k < 5; k++) {
                            // Label k sits (pivot - k) thirds from the dragged one. With
                            // containerWidth 900, pivot 2 and left 300, k 0 lands at -300 and k 4 at
                            // 900.
                            int x = left - (pivot - k) * activity.containerWidth / 3;
                            // Positions are shifted by five thirds, the width of the whole ring,
                            // so a label leaving one side reappears on the other. For example -400
                            // becomes 1100. moveDirection keeps the side of the last wrap: 0 for
                            // left, 1 for right.
                            if (x < -1 * activity.containerWidth / 3) {
                                activity.moveDirection = 0;
                                ViewMarginHelper.setViewPosition(activity.yearViews[k],
                                        x + activity.containerWidth / 3 * 5, view.getTop());
                            } else if (x > activity.containerWidth) {
                                activity.moveDirection = 1;
                                ViewMarginHelper.setViewPosition(activity.yearViews[k],
                                        x - activity.containerWidth / 3 * 5, view.getTop());
                            } else {
                                ViewMarginHelper.setViewPosition(activity.yearViews[k], x,
                                        view.getTop());
                            }
                        }
                        // Labels after the pivot in index order get year + k when they sit right
                        // of the dragged label and year - 5 + k when they have wrapped to its
                        // left. With value 2016 and pivot 2, label 3 on the right shows 2017 and
                        // label 0 (k 3) on the left shows 2014.
                        int year = value;
                        for (k = 1; k < 5; k++) {
                            int labelIndex = (tagPoint.x + k) % 5;
                            if (activity.yearViews[labelIndex].getX() > view.getX()) {
                                activity.yearViews[labelIndex].setText(String.valueOf(year + k));
                            } else {
                                activity.yearViews[labelIndex].setText(String.valueOf(year - 5 + k));
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // animating is cleared first, so the next ACTION_DOWN is accepted even
                        // when this release breaks out early.
                        activity.animating = false;
                        System.out.println("isMove=" + isMoved);
                        int distance;
                        // A tap always moves exactly one slot, a third of containerWidth.
                        if (!isMoved) {
                            activity.moveSteps = 1;
                            distance = activity.moveSteps * activity.containerWidth / 3;
                            Point touchedPoint = (Point) view.getTag();
                            int tagIndex = touchedPoint.x;
                            // For a tap on the left label, the label three places on is parked two
                            // thirds left of the container with value - 2, and then all labels
                            // move right. With containerWidth 900 it goes from -600 to -300 while
                            // the tapped label moves from 0 to the middle at 300.
                            if (zone == 0) {
                                activity.moveDirection = 1;
                                ViewMarginHelper.setViewPosition(activity.yearViews[((tagIndex + 3) % 5)],
                                        -activity.containerWidth / 3 * 2, view.getTop());
                                activity.yearViews[((tagIndex + 3) % 5)].setText(
                                        String.valueOf(value - 2));
                            } else if (zone == 2) {
                                ViewMarginHelper.setViewPosition(activity.yearViews[((tagIndex + 2) % 5)],
                                        activity.containerWidth + activity.containerWidth / 3 * 1, view.getTop());
                                activity.yearViews[((tagIndex + 2) % 5)].setText(
                                        String.valueOf(value + 2));
                                activity.moveDirection = 0;
                            } else {
                                // A tap on the middle label animates nothing, and the event is
                                // still reported as handled.
                                break;
                            }

                        } else {
                            // A drag is rounded up to whole thirds and only the remainder is
                            // animated. With containerWidth 900 and 420 px moved, moveSteps
                            // is 2 and distance is 600 - 420 = 180.
                            activity.moveSteps = (int) Math.ceil(Math
                                    .abs(view.getX() - viewStartX)
                                    / (activity.containerWidth / 3));
                            distance = (int) (activity.moveSteps * activity.containerWidth / 3 - Math
                                    .abs(view.getX() - viewStartX));
                            // The 5 px dead band decides direction. A label that ended left of its
                            // start finishes leftward with 0, and one that ended right finishes
                            // rightward with 1.
                            if (viewStartX > view.getX() + 5.0F) {
                                activity.moveDirection = 0;
                            } else if (viewStartX < view.getX() - 5.0F) {
                                activity.moveDirection = 1;
                            } else {
                                activity.moveDirection = -1;
                                float offsetX = viewStartX - view.getX();
                                if (zone == 0) {
                                    offsetX += activity.containerWidth / 3;
                                } else if (zone == 2) {
                                    offsetX -= activity.containerWidth / 3;
                                }
                                for (int index = 0; index < 5; index++) {
                                    float startX = ViewHelper
                                            .getX(activity.yearViews[index]);
                                    float startY = ViewHelper
                                            .getY(activity.yearViews[index]);
                                    activity.animateYearView(activity.yearViews[index], new PointF(startX,
                                            startY), new PointF(startX + offsetX, startY), 300, 0L);
                                }
                                // This break skips the shared animation loop below.
                                break;
                            }

                        }
                        // moveDirection 0 moves every label left by distance; any other value
                        // moves them right. Each animation runs 300 ms.
                        for (int index = 0; index < 5; index++) {
                            float posX = ViewHelper
                                    .getX(activity.yearViews[index]);
                            float posY = ViewHelper
                                    .getY(activity.yearViews[index]);
                            activity.animateYearView(activity.yearViews[index], new PointF(
                                            posX, posY),
                                    new PointF(activity.moveDirection == 0 ? posX - distance : posX + distance, posY),
                                    300, 0L);
                        }
                    }
                    break;

                }
                handled = true;
                return handled;
            }
            if (!activity.yearFlags[i]) {
                handled = false;
                break;
            }
            i++;
        }
        return handled;
    }

}
