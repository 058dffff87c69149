/*
 * Drives the row of five year labels that scrolls sideways to pick a year, working directly on the
 * activity's shared fields. Down records where the gesture began and refuses to start while
 * another gesture is open. Moves of 6 px or more drag all five labels together, wrap any label
 * pushed off one edge round to the other, and relabel years relative to the touched label. Up or
 * cancel then animates the row: one slot for a tap on a side label, onward to whole slots after a
 * drag, or back after a tiny drag.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

class JMYLBillTouchListener implements View.OnTouchListener {
    final JMYLInsuredBillActivity jmylActivity;
    /**
     * Touch x inside the label at down, kept so the dragged label stays under the same point of
     * the finger.
     */
    float downX;
    /**
     * Screen x at down; moves less than 6 px from it do not count as a drag.
     */
    float downRawX;
    float downViewX;
    int downYear;
    /**
     * Slot the touched label started in: 0 left, 1 middle, 2 right.
     */
    int startSlot;
    /**
     * Set by the last move event: true only if that move reached at least 6 px from the down
     * point.
     */
    boolean moved;

    JMYLBillTouchListener(JMYLInsuredBillActivity activity) {
        this.jmylActivity = activity;
        this.downX = 0.0f;
        this.downRawX = 0.0f;
        this.downViewX = 0.0f;
        this.downYear = 0;
        this.startSlot = 0;
        this.moved = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // touches are ignored until all five year labels have finished animating
        for (int i = 0; i < 5; i++) {
            if (!this.jmylActivity.visibleFlags[i]) {
                return false;
            }
        }
        // getAction() is not masked, so only the plain codes 0 to 3 are handled; any other code,
        // such as a second finger, falls to default and is still consumed.
        int action = event.getAction();
        int rawX = (int) event.getRawX();
        switch (action) {
            // ACTION_DOWN. A new gesture is refused while animating is set, and only ACTION_UP or
            // ACTION_CANCEL clears it.
            case 0:
                if (this.jmylActivity.animating) {
                    return false;
                }
                this.jmylActivity.animating = true;
                this.moved = false;
                this.jmylActivity.moveSteps = 0;
                this.jmylActivity.moveDirection = -1;
                this.downRawX = rawX;
                this.downX = event.getX();
                this.downViewX = view.getX();
                // With rowWidth 900: x below 10 is slot 0, x above 590 is slot 2, and anything
                // between is slot 1.
                if (view.getX() < 10.0f) {
                    this.startSlot = 0;
                } else if (view.getX() > this.jmylActivity.rowWidth / 3 * 2 - 10) {
                    this.startSlot = 2;
                } else {
                    this.startSlot = 1;
                }
                this.jmylActivity.touchPoint.x = event.getRawX();
                this.jmylActivity.touchPoint.y = event.getRawY();
                // The label text must be a plain integer year, or parseInt throws
                // NumberFormatException.
                this.downYear = Integer.parseInt(((TextView) view).getText().toString());
                break;
            // ACTION_CANCEL and ACTION_UP.
            case 3:
            case 1: {
                this.jmylActivity.animating = false;
                System.out.println("isMove=" + this.moved);
                int offset;
                if (!this.moved) {
                    // a tap on a side label moves the row by one slot
                    this.jmylActivity.moveSteps = 1;
                    offset = this.jmylActivity.moveSteps * this.jmylActivity.rowWidth / 3;
                    int index = ((Point) view.getTag()).x;
                    if (this.startSlot == 0) {
                        this.jmylActivity.moveDirection = 1;
                        // Label index+3 sits two places before the touched one in the ring. It is
                        // parked two slots left as downYear-2, then every label moves right one
                        // slot. E.g. rowWidth 900, index 1, year 2020: label 4 goes to x -600
                        // showing 2018, and the touched label ends near 300, the middle.
                        ViewMarginHelper.setViewPosition(this.jmylActivity.yearViews[(index + 3) % 5], -this.jmylActivity.rowWidth / 3 * 2, view.getTop());
                        TextView[] views = this.jmylActivity.yearViews;
                        index += 3;
                        views[index % 5].setText(String.valueOf(this.downYear - 2));
                    } else if (this.startSlot == 2) {
                        // Slot 2 mirrors this: label index+2 is parked at 4/3 rowWidth as
                        // downYear+2, and the row moves left one slot.
                        ViewMarginHelper.setViewPosition(this.jmylActivity.yearViews[(index + 2) % 5], this.jmylActivity.rowWidth + this.jmylActivity.rowWidth / 3 * 1, view.getTop());
                        TextView[] views = this.jmylActivity.yearViews;
                        index += 2;
                        views[index % 5].setText(String.valueOf(this.downYear + 2));
                        this.jmylActivity.moveDirection = 0;
                    } else {
                        // A tap on the middle label starts no animation.
                        break;
                    }
                } else {
                    // Example, rowWidth 900, drag 120 px: moveSteps = ceil(0.4) = 1 and offset
                    // = 300 - 120 = 180, the rest of the way to the next slot.
                    this.jmylActivity.moveSteps = (int) Math.ceil(Math.abs(view.getX() - this.downViewX) / (this.jmylActivity.rowWidth / 3));
                    offset = (int) (this.jmylActivity.moveSteps * this.jmylActivity.rowWidth / 3 - Math.abs(view.getX() - this.downViewX));
                    // moveDirection 0 continues left and 1 continues right; the loop below moves
                    // every label by offset that way.
                    if (this.downViewX > view.getX() + 5.0f) {
                        this.jmylActivity.moveDirection = 0;
                    } else if (this.downViewX < view.getX() - 5.0f) {
                        this.jmylActivity.moveDirection = 1;
                    } else {
                        // moved too little: snap the row back to where it started
                        this.jmylActivity.moveDirection = -1;
                        // A side slot adds or removes one slot, so the touched label ends in the
                        // middle. E.g. rowWidth 900, slot 0 label drifted from 0 to 3: shift = 0 -
                        // 3 + 300 = 297. This break also skips the common loop below.
                        float shift = this.startSlot == 0 ? this.downViewX - view.getX() + this.jmylActivity.rowWidth / 3
                                : this.startSlot == 2 ? this.downViewX - view.getX() - this.jmylActivity.rowWidth / 3 : this.downViewX - view.getX();
                        for (int i = 0; i < 5; i++) {
                            float positionX = ViewHelper.getX(this.jmylActivity.yearViews[i]);
                            float positionY = ViewHelper.getY(this.jmylActivity.yearViews[i]);
                            this.jmylActivity.animateYearView(this.jmylActivity.yearViews[i], new PointF(positionX, positionY), new PointF(positionX + shift, positionY), 300, 0L);
                        }
                        break;
                    }
                }
                // moveDirection is 0 or 1 here, since both branches above either set it or break.
                // Each label animates from where it is now by offset in that direction.
                for (int i = 0; i < 5; i++) {
                    float positionX = ViewHelper.getX(this.jmylActivity.yearViews[i]);
                    float positionY = ViewHelper.getY(this.jmylActivity.yearViews[i]);
                    this.jmylActivity.animateYearView(this.jmylActivity.yearViews[i], new PointF(positionX, positionY), new PointF(this.jmylActivity.moveDirection == 0 ? positionX - offset : positionX + offset, positionY), 300, 0L);
                }
                break;
            }
            case 2: {
                // Coming back within 6 px of the down point resets moved, so a release there is
                // handled as a tap.
                if (Math.abs(rawX - this.downRawX) < 6.0f) {
                    this.moved = false;
                    break;
                }
                this.moved = true;
                int left = (int) (rawX - this.downX + view.getWidth() / 2);
                Point point = (Point) view.getTag();
                int index = point.x;
                // baseX works out to about rawX - downX: the touched label's new left edge,
                // keeping the grab point under the finger.
                int baseX = left - view.getWidth() / 2;
                // labels pushed past either edge wrap around to the other side
                for (int i = 0; i < 5; i++) {
                    // Label i goes (i - index) slots from the touched one, and five slots span 5 *
                    // rowWidth/3. E.g. rowWidth 900: viewX -400 wraps to 1100, and 1000 wraps to
                    // -500.
                    int viewX = baseX - (index - i) * this.jmylActivity.rowWidth / 3;
                    if (viewX < this.jmylActivity.rowWidth * -1 / 3) {
                        this.jmylActivity.moveDirection = 0;
                        ViewMarginHelper.setViewPosition(this.jmylActivity.yearViews[i], viewX + this.jmylActivity.rowWidth / 3 * 5, view.getTop());
                    } else if (viewX > this.jmylActivity.rowWidth) {
                        this.jmylActivity.moveDirection = 1;
                        ViewMarginHelper.setViewPosition(this.jmylActivity.yearViews[i], viewX - this.jmylActivity.rowWidth / 3 * 5, view.getTop());
                    } else {
                        ViewMarginHelper.setViewPosition(this.jmylActivity.yearViews[i], viewX, view.getTop());
                    }
                }
                int year = this.downYear;
                for (int i = 1; i < 5; i++) {
                    // Going round the ring from the touched label, a label to its right shows
                    // downYear + i and one to its left shows downYear - 5 + i. E.g. downYear 2020,
                    // index 2: label 3 shows 2021 if right, and label 1 (i = 4) shows 2019 if
                    // left.
                    int labelIndex = (point.x + i) % 5;
                    if (this.jmylActivity.yearViews[labelIndex].getX() > view.getX()) {
                        this.jmylActivity.yearViews[labelIndex].setText(String.valueOf(year + i));
                    } else {
                        this.jmylActivity.yearViews[labelIndex].setText(String.valueOf(year - 5 + i));
                    }
                }
                break;
            }
            default:
                break;
        }
        // Returning true consumes the event, which keeps this gesture's later move and up events
        // coming to this listener.
        return true;
    }
}
