/*
 * Listens to one year label's move animation. Starting clears the label's entry in the activity's
 * visibleFlags, which makes the touch listener ignore input. Ending sets the flag again, styles
 * the label by whether it landed in the middle slot, and loads pay records for the middle label's
 * year. Once all flags are set, it shows yearRow at full alpha and hides yearContainer.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

class JMYLBillAnimListener implements Animator.AnimatorListener {
    final JMYLInsuredBillActivity activity;
    private final TextView view;

    JMYLBillAnimListener(JMYLInsuredBillActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        boolean allSet = true;
        this.view.setAlpha(255.0f);
        // The label's tag is a Point whose x is its index into visibleFlags; the flag is set
        // before the scan below, so this label counts as finished.
        this.activity.visibleFlags[((Point) this.view.getTag()).x] = true;
        // The middle window is strictly within 10 px of rowWidth/3, e.g. rowWidth 900 selects only
        // 290 < x < 310; every other position gets the plain style.
        if (this.view.getX() <= this.activity.rowWidth / 3 - 10 || this.view.getX() >= this.activity.rowWidth / 3 + 10) {
            this.view.setTextColor(this.activity.getResources().getColor(R.color.text_color_default));
            this.view.setTextSize(16.0f);
        } else {
            // the label that lands in the middle slot becomes the selected year
            this.view.setTextColor(this.activity.getResources().getColor(R.color.yha_theme_blue));
            this.view.setTextSize(20.0f);
            this.activity.loadPayRecords(this.view.getText().toString());
        }
        int i = 0;
        while (i < this.activity.visibleFlags.length) {
            if (!this.activity.visibleFlags[i]) {
                allSet = false;
                break;
            }
            i++;
        }
        if (allSet) {
            this.activity.yearRow.setAlpha(1.0f);
            this.activity.yearContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Point point = (Point) this.view.getTag();
        // Until the matching onAnimationEnd sets this flag back, the touch listener returns false
        // for every event.
        this.activity.visibleFlags[point.x] = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
