/*
 * Listens to one year label's move animation. Starting clears that label's entry in the activity's
 * visibleFlags, so touches are ignored while it moves. Ending sets the flag again, gives the label
 * the plain or the highlighted style depending on where it stopped, and loads pay records when it
 * stopped in the middle slot.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

class YiLiaoBillAnimListener implements Animator.AnimatorListener {
    private final TextView view;
    final JGYiLiaoInsuredBillActivity yiLiaoActivity;

    YiLiaoBillAnimListener(JGYiLiaoInsuredBillActivity activity, TextView textView) {
        this.yiLiaoActivity = activity;
        this.view = textView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean allSet = true;
        this.view.setAlpha(255.0f);
        // The tag Point's x is the label's index. Setting its flag before the scan below lets this
        // label count as finished.
        this.yiLiaoActivity.visibleFlags[((Point) this.view.getTag()).x] = true;
        // The middle window is strictly within 10 px of rowWidth/3, e.g. rowWidth 900 selects only
        // 290 < x < 310; every other position gets the plain style.
        if (this.view.getX() <= this.yiLiaoActivity.rowWidth / 3 - 10 || this.view.getX() >= this.yiLiaoActivity.rowWidth / 3 + 10) {
            this.view.setTextColor(this.yiLiaoActivity.getResources().getColor(R.color.text_color_default));
            this.view.setTextSize(16.0f);
        } else {
            // the label that lands in the middle slot becomes the selected year
            this.view.setTextColor(this.yiLiaoActivity.getResources().getColor(R.color.yha_theme_blue));
            this.view.setTextSize(20.0f);
            this.yiLiaoActivity.loadPayRecords(this.view.getText().toString());
        }
        int i = 0;
        // allSet stays true only if every flag is set, so the last label to finish shows yearRow and
        // hides yearContainer.
        while (i < this.yiLiaoActivity.visibleFlags.length) {
            if (!this.yiLiaoActivity.visibleFlags[i]) {
                allSet = false;
                break;
            }
            i++;
        }
        if (allSet) {
            this.yiLiaoActivity.yearRow.setAlpha(1.0f);
            this.yiLiaoActivity.yearContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Point point = (Point) this.view.getTag();
        // The touch listener returns false until this flag is set again at the end of the
        // animation.
        this.yiLiaoActivity.visibleFlags[point.x] = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
