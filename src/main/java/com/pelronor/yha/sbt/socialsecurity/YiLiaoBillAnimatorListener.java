/*
 * Listens to the animation of one year label and keeps the activity's yearFlags array current,
 * indexed by the x of the Point stored in the label's tag. A label that stops within 10 px of one
 * third of containerWidth is enlarged, coloured in the theme blue and starts loadBills with its
 * year text. Any other label gets the default colour and size. When no flag remains false, the
 * year container is set to full alpha and yearLayout is hidden.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

class YiLiaoBillAnimatorListener implements Animator.AnimatorListener {

    final YiLiaoInsuredBillActivity activity;

    private final TextView view;

    YiLiaoBillAnimatorListener(YiLiaoInsuredBillActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        Point tagPoint = (Point) view.getTag();
        // While this flag is false, YiLiaoBillTouchListener2 rejects every touch.
        activity.yearFlags[tagPoint.x] = false;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {

        int i = 0;
        this.view.setAlpha(255.0F);
        Point tagPoint = (Point) this.view.getTag();
        activity.yearFlags[tagPoint.x] = true;
        // Both bounds are exclusive. For containerWidth 900 the label must stop strictly between
        // 290 and 310, the middle of the slots at 0, 300 and 600.
        if (this.view.getX() > activity.containerWidth / 3 - 10 && this.view.getX() < activity.containerWidth / 3 + 10) {
            this.view.setTextColor(activity.getResources().getColor(R.color.yha_theme_blue));
            this.view.setTextSize(20.0f);
            //开始加载
            activity.loadBills(this.view.getText().toString());
        } else {
            this.view.setTextColor(activity.getResources().getColor(R.color.text_color_default));
            this.view.setTextSize(16.0f);
        }

        //动画结束之后如果全部执行完成加载完成，
        while (true) {
            // Reaching the end of the array means every flag is true. Every other path leaves the
            // container as it is for a later animation to restore.
            if (i >= activity.yearFlags.length) {
                activity.yearContainer.setAlpha(1.0F);
                activity.yearLayout.setVisibility(View.GONE);
                break;
            } else {
                //如果还有一个view没有加载完成就返回
                if (!activity.yearFlags[i]) {
                    break;
                }
                i++;
            }
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
