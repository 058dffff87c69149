/*
 * Per-frame update listener that moves one year label to the animated PointF, rounding both
 * coordinates to whole pixels and applying them through ViewMarginHelper.setViewPosition.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

class YiLiaoBillMoveListener implements ValueAnimator.AnimatorUpdateListener {
    final JGYiLiaoInsuredBillActivity activity;
    private final TextView view;

    YiLiaoBillMoveListener(JGYiLiaoInsuredBillActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator's value must be a PointF; any other type makes this cast throw.
        PointF pointF = (PointF) animation.getAnimatedValue();
        ViewMarginHelper.setViewPosition(this.view, Math.round(pointF.x), Math.round(pointF.y));
    }
}
