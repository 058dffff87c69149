/*
 * Listens to the animation of one year label and keeps the activity's yearFlags array current,
 * indexed by the x of the Point stored in the label's tag. When the label stops within 10 px of
 * one third of containerWidth, it is drawn larger in the theme colour and its text is passed to
 * loadBills. A label stopping elsewhere is reset to the default colour and size. The check below
 * then restores the container only when no flag is still false.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

class ShiYBillAnimatorListener implements Animator.AnimatorListener {

    final ShiYInsuredBillActivity activity;

    private final TextView view;

    ShiYBillAnimatorListener(ShiYInsuredBillActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // A false flag makes the touch listener refuse every touch until this label's animation
        // ends.
        Point tagPoint = (Point) view.getTag();
        activity.yearFlags[tagPoint.x] = false;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {

        int i = 0;
        this.view.setAlpha(255.0F);
        Point tagPoint = (Point) this.view.getTag();
        activity.yearFlags[tagPoint.x] = true;

        // The bounds are exclusive. With containerWidth 900 only X values strictly between 290 and
        // 310 count, the middle of the slots at 0, 300 and 600.
        if (this.view.getX() > activity.containerWidth / 3 - 10 && this.view.getX() < activity.containerWidth / 3 + 10) {
            this.view.setTextColor(activity.getResources().getColor(R.color.yha_theme_blue));
            this.view.setTextSize(20.0f);
            activity.loadBills(this.view.getText().toString());
        } else {
            this.view.setTextColor(activity.getResources().getColor(R.color.text_color_default));
            this.view.setTextSize(16.0f);
        }

        // once every year view has finished animating, show the container again
        while (true) {
            // The loop stops at the first label whose flag is still false, so only the last
            // animation to finish restores the alpha and hides yearLayout.
            if (i >= activity.yearFlags.length) {
                activity.yearContainer.setAlpha(1.0F);
                activity.yearLayout.setVisibility(View.GONE);
                break;
            } else {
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
