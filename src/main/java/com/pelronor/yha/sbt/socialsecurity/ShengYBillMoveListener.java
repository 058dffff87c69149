/*
 * Animator update listener that places one year button at the animator's current point each frame,
 * rounded to whole pixels and applied through ViewMarginHelper.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

/**
 * 动画过程中按当前坐标移动年份按钮
 */
class ShengYBillMoveListener implements ValueAnimator.AnimatorUpdateListener {
    final ShengYInsuredBillActivity   activity;
    private final TextView target;

    ShengYBillMoveListener(ShengYInsuredBillActivity activity, TextView target) {
        this.activity = activity;
        this.target = target;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a PointF. An x of 12.5 and a y of 40.4 become 13 and 40.
        PointF currentValue = (PointF) animation.getAnimatedValue();

        int newX = Math.round(currentValue.x);
        int newY = Math.round(currentValue.y);

        ViewMarginHelper.setViewPosition(target, newX, newY);
    }
}
