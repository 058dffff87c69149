/*
 * Drives the horizontal picker of five year labels in the activity's yearViews; each label's tag
 * is a Point whose x is its index. Slots are a third of containerWidth apart, and the labels wrap
 * within a ring five thirds wide. Every touch is refused while a label animation has its yearFlags
 * entry false. A drag drags all labels and renumbers them from the grabbed year, and release or a
 * tap on an edge label finishes the move with 300 ms animations started through animateYearView.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

class YiLiaoBillTouchListener2 implements View.OnTouchListener {

    final YiLiaoInsuredBillActivity activity;

    /**
     * Finger X inside the grabbed label at ACTION_DOWN. Subtracting it from raw X gives the
     * label's new left edge.
     */
    float touchOffsetX;
    /**
     * Raw X at ACTION_DOWN, the origin for the 6 px tap threshold.
     */
    float downRawX;
    /**
     * Label X at ACTION_DOWN, compared with the label's X on release.
     */
    float viewStartX;
    /**
     * Year parsed from the grabbed label's text. Non-numeric text throws NumberFormatException out
     * of onTouch.
     */
    int value;
    /**
     * Zone 0, 1 or 2 for a label grabbed at the left, middle or right slot.
     */
    int zone;
    boolean isMoved;

    YiLiaoBillTouchListener2(YiLiaoInsuredBillActivity activity) {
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
        // 年份动画全部完成后才处理触摸
        int i = 0;
        while (true) {
            if (i >= 5) {
                // getAction is compared whole, without masking, against the single-pointer action
                // codes.
                int action = event.getAction();
                int rawX = (int) event.getRawX();
                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        // animating is cleared only on ACTION_UP or ACTION_CANCEL. Until then each
                        // new ACTION_DOWN is refused.
                        if (activity.animating) {
                            handled = false;
                            return handled;
                        }
                        activity.animating = true;
                        isMoved = false;

                        activity.moveSteps = 0;
                        activity.moveDirection = -1;

                        downRawX = rawX;

                        touchOffsetX = event.getX();
                        viewStartX = view.getX();
                        // Zone thresholds with containerWidth 900: X below 10 is zone 0, X above
                        // 590 is zone 2, and anything else, such as 300, is zone 1.
                        if (view.getX() < 10.0F) {
                            zone = 0;
                        } else if (view.getX() > activity.containerWidth / 3 * 2 - 10) {
                            zone = 2;
                        } else {
                            zone = 1;
                        }
                        // The raw touch coordinates are stored on the activity. This method does
                        // not read them again.
                        activity.touchPoint.x = event.getRawX();
                        activity.touchPoint.y = event.getRawY();
                        value = Integer.parseInt(((TextView) view).getText()
                                .toString());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //手指移动距离不小于6时才跟随移动
                        if (Math.abs(rawX - downRawX) < 6.0F) {
                            // Resetting the flag means a finger that wanders back within 6 px is
                            // treated as a tap on release.
                            isMoved = false;
                            break;
                        }
                        isMoved = true;
                        // With the half width removed again below, left is the truncated rawX -
                        // touchOffsetX, the dragged label's new left edge.
                        int left = (int) (rawX - touchOffsetX + view.getWidth() / 2);
                        Point tagPoint = (Point) view.getTag();
                        int pivot = tagPoint.x;
                        //触摸的view的长度的一半
                        left -= view.getWidth() / 2;
                        int k;
                        for (k = 0; k < 5; k++) {
                            // Label k sits (pivot - k) thirds from the dragged one. With
                            // containerWidth 900, pivot 2 and left 300, label 0 is at -300 and label 4
                            // at 900.
                            int x = left - (pivot - k) * activity.containerWidth / 3;
                            //如果向左移出超过1/3则移到右侧
                            if (x < -1 * activity.containerWidth / 3) {
                                activity.moveDirection = 0;
                                // The shift is five thirds, the full ring width, so -400 becomes
                                // 1100. moveDirection 0 records a left wrap and 1 a right wrap.
                                ViewMarginHelper.setViewPosition(activity.yearViews[k],
                                        x + activity.containerWidth / 3 * 5, view.getTop());
                            } else if (x > activity.containerWidth) {
                                //如果超出右边界则移到左侧
                                activity.moveDirection = 1;
                                ViewMarginHelper.setViewPosition(activity.yearViews[k],
                                        x - activity.containerWidth / 3 * 5, view.getTop());
                            } else {
                                ViewMarginHelper.setViewPosition(activity.yearViews[k], x,
                                        view.getTop());
                            }
                        }
                        // Labels after the pivot get year + k if they are right of the dragged
                        // label, else year - 5 + k. With value 2016 and pivot 2, label 3 shows
                        // 2017 and label 0 (k 3), wrapped to the left, shows 2014.
                        int year = value;
                        for (k = 1; k < 5; k++) {
                            //为其他4个view设置正确的年份值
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
                        // Cleared before any early break, so a middle-label tap still frees the
                        // picker for the next ACTION_DOWN.
                        activity.animating = false;
                        System.out.println("isMove=" + isMoved);
                        int distance;
                        if (!isMoved) {
                            //如果移动距离小于6直接跳转到下一个屏
                            activity.moveSteps = 1;
                            distance = activity.moveSteps * activity.containerWidth / 3;
                            Point touchedPoint = (Point) view.getTag();
                            int tagIndex = touchedPoint.x;
                            // Tap on the left label: the label three places on is parked at minus
                            // two thirds and shows value - 2, then everything moves right by a
                            // third. For width 900 it moves from -600 to -300 and the tapped label
                            // from 0 to 300.
                            if (zone == 0) {
                                activity.moveDirection = 1;
                                // 超出左边的屏幕位置
                                ViewMarginHelper.setViewPosition(activity.yearViews[((tagIndex + 3) % 5)],
                                        -activity.containerWidth / 3 * 2, view.getTop());

                                activity.yearViews[((tagIndex + 3) % 5)].setText(
                                        String.valueOf(value - 2));
                            } else if (zone == 2) {
                                // 移到屏幕右边外，设置应该显示的正确的值
                                ViewMarginHelper.setViewPosition(activity.yearViews[((tagIndex + 2) % 5)],
                                        activity.containerWidth + activity.containerWidth / 3 * 1, view.getTop());
                                activity.yearViews[((tagIndex + 2) % 5)].setText(
                                        String.valueOf(value + 2));
                                activity.moveDirection = 0;
                            } else {
                                // A tap on the middle label animates nothing and is still reported
                                // as handled.
                                break;
                            }

                        } else {
                            // containerWidth / 3 is integer division, so with width 1000 a step is
                            // 333. A drag of 420 px gives two steps and a remaining distance of
                            // 666 - 420 = 246.
                            activity.moveSteps = (int) Math.ceil(Math
                                    .abs(view.getX() - viewStartX)
                                    / (activity.containerWidth / 3));
                            distance = (int) (activity.moveSteps * activity.containerWidth / 3 - Math
                                    .abs(view.getX() - viewStartX));
                            // Only a shift of more than 5 px chooses a direction: 0 to finish
                            // leftward, 1 to finish rightward.
                            if (viewStartX > view.getX() + 5.0F) {
                                activity.moveDirection = 0;
                            } else if (viewStartX < view.getX() - 5.0F) {
                                activity.moveDirection = 1;
                            } else {
                                activity.moveDirection = -1;
                                // offsetX undoes the small shift. For zone 0 a third is added and
                                // for zone 2 one is subtracted, so an edge label still lands in
                                // the middle. With viewStartX 0, X 3 and width 900, offsetX is
                                // 297.
                                float offsetX = viewStartX - view.getX();
                                if (zone == 0) {
                                    offsetX += activity.containerWidth / 3;
                                } else if (zone == 2) {
                                    offsetX -= activity.containerWidth / 3;
                                }
                                //移动距离不超过5时
                                for (int index = 0; index < 5; index++) {
                                    //加载恢复原来位置
                                    float startX = ViewHelper
                                            .getX(activity.yearViews[index]);
                                    float startY = ViewHelper
                                            .getY(activity.yearViews[index]);
                                    activity.animateYearView(activity.yearViews[index], new PointF(startX,
                                            startY), new PointF(startX + offsetX, startY), 300, 0L);
                                }
                                // This break skips the distance animation that follows.
                                break;
                            }

                        }
                        for (int index = 0; index < 5; index++) {
                            //加载跳到下一屏的动画
                            float posX = ViewHelper
                                    .getX(activity.yearViews[index]);
                            float posY = ViewHelper
                                    .getY(activity.yearViews[index]);
                            // moveDirection 0 moves every label left by distance, and any other
                            // value moves them right, over 300 ms.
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
            // A label still animating makes onTouch return false without reading the event.
            if (!activity.yearFlags[i]) {
                handled = false;
                break;
            }
            i++;
        }
        return handled;
    }

}
