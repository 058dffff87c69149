/*
 * Runs the five year buttons of JMYangLaoInsuredBillActivity as one ring. Down takes the
 * activity's animating lock and records the start positions. Move drags all buttons with the
 * finger, wrapping them and relabelling years around the touched one. Up or cancel frees the lock
 * and animates every button onto slot boundaries rowWidth / 3 apart. Each button's Point tag x is
 * its yearViews index.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

/**
 * 年份选择条的触摸监听，处理点击和左右滑动
 */
class JMYangLaoBillTouchListener implements View.OnTouchListener {
    final JMYangLaoInsuredBillActivity   activity;
    /**
     * 接触点的x坐标
     */
    float    touchStartX;
    /**
     * 点击屏幕时的绝对坐标
     */
    float    touchStartRawX;
    /**
     * 按钮对象的坐标
     */
    float    viewStartX;
    /**
     * 按钮开始数值
     */
    int      startValue;
    /**
     * 按钮所在位置：0 左侧，1 中间，2 右侧
     */
    int      dragZone;
    /**
     * 是否移动过
     */
    boolean  isMoved;

    JMYangLaoBillTouchListener(JMYangLaoInsuredBillActivity activity) {
        this.activity = activity;
        touchStartX = 0;
        touchStartRawX = 0;
        viewStartX = 0;
        startValue = 0;
        dragZone = 0;
        isMoved = false;

    }

    //触屏监听
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 如果正在滑动时，则不做任何反应
        for (int i = 0; i < 5; i++) {
            if (!activity.visibleFlags[i]) {
                return false;
            }
        }
        switch (event.getAction()) {

            //点击屏幕
            case MotionEvent.ACTION_DOWN:
                // The animating lock is taken on DOWN and cleared on UP or CANCEL, so a second
                // DOWN before UP is ignored.
                if (activity.animating) {
                    return false;
                }
                activity.animating = true;
                isMoved = false;
                // 重置
                activity.moveSteps = 0;
                activity.moveDirection = -1;

                touchStartRawX = (int) event.getRawX();
                touchStartX = event.getX();
                viewStartX = v.getX();
                // With rowWidth 900, the left zone is x below 10, the right zone is x above 590
                // (900 / 3 * 2 - 10), and the rest is middle.
                if (v.getX() < 10) {
                    dragZone = 0;// 位于左侧
                } else if (v.getX() > activity.rowWidth / 3 * 2 - 10) {
                    dragZone = 2;// 位于右侧
                } else {
                    dragZone = 1;// 位于中间
                }
                // 记录最初的触摸点
                activity.touchPoint.x = event.getRawX();
                activity.touchPoint.y = event.getRawY();

                // 记录自己最后的值，判断隐藏和显示数字
                startValue = Integer.parseInt(((TextView) v).getText().toString());
                break;

            //离开屏幕
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                // Releases the lock taken on DOWN, on every UP and CANCEL path.
                activity.animating = false;

                int deltaToAlignLeft;

                //点击
                System.out.println("isMove=" + this.isMoved);
                // isMoved stays false when no move passed 6 px of raw x, or when the last move
                // came back under that distance.
                if (!this.isMoved) {
                    activity.moveSteps = 1;
                    deltaToAlignLeft = activity.moveSteps * activity.rowWidth / 3;

                    // 模拟滑动
                    int touchStartIndex = ((Point) v.getTag()).x;

                    // A left tap turns the ring one slot right. First the button two before the
                    // tapped one, (index + 3) % 5, is parked two slots left of the row and
                    // labelled startValue - 2. With rowWidth 900 and 2020 it reads 2018 at x -600
                    // and slides to -300.
                    if (dragZone == 0) {
                        activity.moveDirection = 1;
                        ViewMarginHelper.setViewPosition(activity.yearViews[(touchStartIndex + 3) % 5], -activity.rowWidth / 3 * 2, v.getTop());
                        activity.yearViews[(touchStartIndex + 3) % 5].setText(String.valueOf(startValue - 2));
                    } else if (dragZone == 2) {
                        // A right tap mirrors this: the button at (index + 2) % 5 is parked one
                        // slot past the row with startValue + 2, at 1200 for rowWidth 900, and the
                        // ring turns one slot left.
                        ViewMarginHelper.setViewPosition(activity.yearViews[(touchStartIndex + 2) % 5], activity.rowWidth + activity.rowWidth / 3 * 1, v.getTop());
                        activity.yearViews[(touchStartIndex + 2) % 5].setText(String.valueOf(startValue + 2));
                        activity.moveDirection = 0;
                    } else {
                        // The middle button is already centered, so nothing animates.
                        return true;
                    }

                }
                //滑动
                else {
                    // moveSteps is the number of slots crossed, rounded up. With slot 300 and
                    // a 420 px drag it is ceil(1.4) = 2, and the remaining alignment is 600 - 420
                    // = 180.
                    activity.moveSteps = (int) Math.ceil(Math.abs(v.getX() - viewStartX) / (activity.rowWidth / 3));
                    // The remainder always carries on in the drag direction. A 310 px drag with
                    // slot 300 gives 2 steps and another 290 px, not a 10 px step back.
                    deltaToAlignLeft = (int) (activity.moveSteps * activity.rowWidth / 3 - Math.abs(v.getX() - viewStartX));
                    // There is a 5 px dead band. A leftward drag sets moveDirection 0, which
                    // animates further left; a rightward drag sets 1.
                    if (viewStartX > v.getX() + 5) {
                        activity.moveDirection = 0;
                    } else if (viewStartX < v.getX() - 5) {
                        activity.moveDirection = 1;
                    } else {
                        activity.moveDirection = -1;

                        // Within the dead band, the offset cancels the drift and, for a side
                        // button, adds one slot toward the middle, as a tap would. A left button
                        // that started at x 0 and now sits at 3 moves 0 - 3 + 300 = 297, ending at
                        // x 300.
                        float deltaTouchStart = 0;
                        if (dragZone == 0) {
                            deltaTouchStart = (viewStartX - v.getX() + activity.rowWidth / 3);
                        } else if (dragZone == 2) {
                            deltaTouchStart = (viewStartX - v.getX() - activity.rowWidth / 3);
                        } else {
                            deltaTouchStart = (viewStartX - v.getX());
                        }

                        for (int i = 0; i < 5; i++) {
                            // 绘制动画
                            float objectX = ViewHelper.getX(activity.yearViews[i]);
                            float objectY = ViewHelper.getY(activity.yearViews[i]);
                            activity.animateView(activity.yearViews[i], new PointF(objectX, objectY), new PointF(objectX + deltaTouchStart, objectY), 300, 0);
                        }
                        return true;
                    }
                }

                for (int i = 0; i < 5; i++) {
                    // 绘制动画
                    float objectX = ViewHelper.getX(activity.yearViews[i]);
                    float objectY = ViewHelper.getY(activity.yearViews[i]);
                    // moveDirection 0 moves every view left by deltaToAlignLeft; any other value
                    // moves it right.
                    activity.animateView(activity.yearViews[i], new PointF(objectX, objectY), new PointF(activity.moveDirection == 0 ? objectX - deltaToAlignLeft : objectX + deltaToAlignLeft, objectY), 300, 0);
                }
            }
            break;

            // 获取滑动事件
            case MotionEvent.ACTION_MOVE:
                // 滑动的距离
                int distance = (int) ((int) event.getRawX() - touchStartRawX);
                // A move under 6 px of raw x leaves the buttons alone, and coming back under that
                // distance turns the gesture into a tap again.
                if (Math.abs(distance) < 6) {
                    isMoved = false;
                    break;
                } else {
                    isMoved = true;
                }

                // 获取手势按下的位置，这里表示View中心在父控件中的位置
                int startPoint = (int) ((int) event.getRawX() - touchStartX + v.getWidth() / 2);
                Point selected = (Point) v.getTag();
                int startIndex = selected.x;

                // 让嵌套在里面的view恢复原位
                startPoint = startPoint - v.getWidth() / 2;
                for (int i = 0; i < 5; i++) {
                    // Buttons stay one slot apart by index and wrap by five slots outside [-slot,
                    // rowWidth]. With rowWidth 900, startIndex 2 and startPoint 100, indexes 0 to
                    // 4 land at 1000 (from -500), -200, 100, 400 and 700.
                    int finalX = startPoint - (startIndex - i) * activity.rowWidth / 3;

                    if (finalX < activity.rowWidth * -1 / 3) {
                        activity.moveDirection = 0;
                        // 超出左边界
                        ViewMarginHelper.setViewPosition(activity.yearViews[i], finalX + activity.rowWidth / 3 * 5, v.getTop());
                    } else if (finalX > activity.rowWidth) {
                        activity.moveDirection = 1;
                        // 超出右边界
                        ViewMarginHelper.setViewPosition(activity.yearViews[i], finalX - activity.rowWidth / 3 * 5, v.getTop());

                    } else {
                        ViewMarginHelper.setViewPosition(activity.yearViews[i], finalX, v.getTop());
                    }
                }

                // 显示数字变化
                int showValue = startValue;
                // A button to the right of the touched one shows startValue + i, otherwise
                // startValue - 5 + i. From 2020 in the layout above, index 3 at 400 shows 2021 and
                // index 1 at -200 shows 2019.
                for (int i = 1; i < 5; i++) {
                    int nextIndex = (selected.x + i) % 5;
                    if (activity.yearViews[nextIndex].getX() > v.getX()) {
                        activity.yearViews[nextIndex].setText(String.valueOf(showValue + i));
                    } else {
                        activity.yearViews[nextIndex].setText(String.valueOf(showValue - 5 + i));
                    }
                }
                break;
        }

        return true;
    }
}
