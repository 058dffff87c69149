/*
 * Moves one year label along a path on each animation frame. The animated value is read as a
 * PointF and rounded to whole pixels for ViewMarginHelper.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

class BillMoveListener implements ValueAnimator.AnimatorUpdateListener {

	final ZGYLInsuredBillActivity activity;
    private final TextView textView;

    BillMoveListener(ZGYLInsuredBillActivity activity, final TextView textView) {
        this.activity = activity;
		this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimation) {
        // The animator must produce PointF values, or this cast throws. Math.round sends 12.5 to
        // 13 and -12.5 to -12.
        PointF pointF = (PointF) valueAnimation.getAnimatedValue();
        int x = Math.round(pointF.x);
        int y = Math.round(pointF.y);
        ViewMarginHelper.setViewPosition(this.textView, x, y);
    }
}
