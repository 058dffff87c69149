/*
 * Animation update listener that reads the animated PointF and rounds each coordinate. For
 * example, (12.5, 40.4) becomes (13, 40). It then places the label there through
 * ViewMarginHelper.setViewPosition.
 */
package com.pelronor.yha.sbt;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Test1 host;
    private final TextView label;

    PositionUpdateListener(Test1 test1, TextView textView) {
        this.host = test1;
        this.label = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        PointF p = (PointF) animation.getAnimatedValue();
        int x = Math.round(p.x);
        int y = Math.round(p.y);

        ViewMarginHelper.setViewPosition(label, x, y);
    }

}
