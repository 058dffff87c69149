/*
 * Moves one year label on each animation frame. It rounds the animated PointF to whole pixels and
 * sets that position through ViewMarginHelper, so the label tracks the animator frame by frame.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

class YiLiaoBillUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final YiLiaoInsuredBillActivity activity;

    private final TextView view;

    YiLiaoBillUpdateListener(YiLiaoInsuredBillActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PointF position = (PointF) animator.getAnimatedValue();
        // Math.round rounds halves toward positive infinity, so 7.5 becomes 8 and -7.5 becomes -7.
        int x = Math.round(position.x);
        int y = Math.round(position.y);
        ViewMarginHelper.setViewPosition(view, x, y);
    }
}
