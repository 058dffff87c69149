/*
 * Reacts to the start and end of one year button's animation in ShengYInsuredBillActivity. The
 * button's visibleFlags entry, chosen by the x of its Point tag, is false while it moves, which
 * blocks touch input. A button that stops at the middle slot is highlighted and passes its year
 * text to loadPayRecords. After the last moving button finishes, the year row returns to full
 * opacity and the container is hidden.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

/**
 * 年份按钮动画的开始与结束处理
 */
class ShengYBillAnimListener implements Animator.AnimatorListener {
    final ShengYInsuredBillActivity   activity;
    private final TextView target;


    ShengYBillAnimListener(ShengYInsuredBillActivity activity, TextView target) {
        this.activity = activity;
        this.target = target;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        Point point = (Point) target.getTag();
        activity.visibleFlags[point.x] = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 当运动完成后，将它的透明度恢复为255
        target.setAlpha(255);
        Point point = (Point) target.getTag();
        activity.visibleFlags[point.x] = true;

        // Centered means within 10 px of rowWidth / 3. With rowWidth 900, x must lie strictly
        // between 290 and 310.
        if (target.getX() > activity.rowWidth / 3 - 10 && target.getX() < activity.rowWidth / 3 + 10) {
            target.setTextColor(activity.getResources().getColor(R.color.yha_theme_blue));
            target.setTextSize(20);
            activity.loadPayRecords(target.getText().toString());

        } else {
            target.setTextColor(activity.getResources().getColor(R.color.text_color_default));
            target.setTextSize(16);
        }

        boolean done = true;
        for (boolean flag : activity.visibleFlags) {
            if (!flag) {
                done = false;
                break;
            }
        }

        if (done) {
            activity.yearRow.setAlpha(1);
            activity.yearContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
