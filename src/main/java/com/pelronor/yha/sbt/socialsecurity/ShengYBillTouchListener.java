/*
 * Touch handler shared by the five year buttons of ShengYInsuredBillActivity. Down claims the
 * activity's animating flag and records start positions and the touched year. Move shifts all
 * buttons with the finger on a ring five slots wide and rewrites the years. Up or cancel releases
 * the flag and animates every button onto a slot of width rowWidth / 3. Events are refused while
 * visibleFlags shows any button still animating.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

class ShengYBillTouchListener implements View.OnTouchListener {
    final ShengYInsuredBillActivity   activity;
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

    ShengYBillTouchListener(ShengYInsuredBillActivity activity) {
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
                // The lock is taken on DOWN and cleared on UP or CANCEL, so a second DOWN before
                // UP is ignored.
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

                // With rowWidth 900, the zones are x below 10 (left), x above 590 (right) and
                // everything else (middle). The right bound uses the integer result 900 / 3 * 2 =
                // 600.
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
                // Releases the DOWN lock on every UP and CANCEL path.
                activity.animating = false;

                int deltaToAlignLeft;

                //点击
                System.out.println("isMove=" + isMoved);
                // isMoved is still false if no move passed the 6 px threshold, or if the last move
                // came back under it.
                if (!isMoved) {
                    activity.moveSteps = 1;
                    deltaToAlignLeft = activity.moveSteps * activity.rowWidth / 3;

                    // 模拟滑动
                    int touchStartIndex = ((Point) v.getTag()).x;

                    if (dragZone == 0) {
                        activity.moveDirection = 1;
                        // On a left tap the ring turns one slot right. The button two before the
                        // tapped one is parked at -2 slots with startValue - 2, so it scrolls in
                        // as the hidden left neighbour.
                        ViewMarginHelper.setViewPosition(activity.yearViews[(touchStartIndex + 3) % 5], -activity.rowWidth / 3 * 2, v.getTop());
                        activity.yearViews[(touchStartIndex + 3) % 5].setText(String.valueOf(startValue - 2));

                    } else if (dragZone == 2) {
                        // On a right tap the button at (index + 2) % 5 is parked one slot beyond
                        // rowWidth with startValue + 2. With rowWidth 900 it goes from 1200 to 900
                        // as the ring turns left.
                        ViewMarginHelper.setViewPosition(activity.yearViews[(touchStartIndex + 2) % 5], activity.rowWidth + activity.rowWidth / 3 * 1, v.getTop());
                        activity.yearViews[(touchStartIndex + 2) % 5].setText(String.valueOf(startValue + 2));
                        activity.moveDirection = 0;

                    } else {
                        // The middle button needs no move, and the flag was already cleared.
                        return true;
                    }

                }
                //滑动
                else {
                    // Steps round the dragged distance up to whole slots. With slot 300, a 310 px
                    // drag gives 2 steps, so deltaToAlignLeft is 290 and the buttons continue
                    // forward rather than back.
                    activity.moveSteps = (int) Math.ceil(Math.abs(v.getX() - viewStartX) / (activity.rowWidth / 3));
                    deltaToAlignLeft = (int) (activity.moveSteps * activity.rowWidth / 3 - Math.abs(v.getX() - viewStartX));
                    // With a 5 px dead band, leftward sets moveDirection 0 and rightward sets 1.
                    if (viewStartX > v.getX() + 5) {
                        activity.moveDirection = 0;

                    } else if (viewStartX < v.getX() - 5) {
                        activity.moveDirection = 1;

                    } else {
                        activity.moveDirection = -1;

                        // In the dead band, a side button drops its drift and gains one slot
                        // toward the middle, as on a tap. A right button that started at 600 and
                        // now sits at 602 moves 600 - 602 - 300 = -302, ending at 300; a middle
                        // button returns to its start.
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
                    // moveDirection 0 moves left; any other value moves right.
                    activity.animateView(activity.yearViews[i], new PointF(objectX, objectY), new PointF(activity.moveDirection == 0 ? objectX - deltaToAlignLeft : objectX + deltaToAlignLeft, objectY), 300, 0);
                }
            }
            break;

            // 获取滑动事件
            case MotionEvent.ACTION_MOVE:
                // 滑动的距离
                int distance = (int) ((int) event.getRawX() - touchStartRawX);
                // Moves under 6 px of raw x keep the gesture a tap and leave the buttons where
                // they are.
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
                    // Buttons are spaced one slot apart by index and wrapped by five slots outside
                    // [-slot, rowWidth]. With rowWidth 900, touched index 0 and startPoint 300,
                    // the buttons land at 300, 600, 900, -300 (from 1200) and 0 (from 1500).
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
                // startValue - 5 + i. From 2020 in the layout above, index 3 at -300 shows 2018
                // and index 1 at 600 shows 2021.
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
