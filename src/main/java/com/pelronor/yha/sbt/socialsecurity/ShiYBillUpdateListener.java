/*
 * On each animation frame, reads the animated PointF, rounds both coordinates to whole pixels and
 * moves its one label there through ViewMarginHelper, so the label follows the animator frame by
 * frame.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

class ShiYBillUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShiYInsuredBillActivity activity;

    private final TextView view;

    ShiYBillUpdateListener(ShiYInsuredBillActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        PointF position = (PointF) animator.getAnimatedValue();
        // Math.round rounds halves toward positive infinity: 12.5 becomes 13 and -12.5 becomes
        // -12.
        int x = Math.round(position.x);
        int y = Math.round(position.y);
        ViewMarginHelper.setViewPosition(view, x, y);
    }
}
