package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.pelronor.yha.util.ViewMarginHelper;

/**
 * Rounds the PointF taken from the animation to whole pixels and applies it as the text view's
 * position.
 */
class BillMoveListener implements com.a.a.q {

	final ZGYLInsuredBillActivity activity;
    private final TextView textView;

    BillMoveListener(ZGYLInsuredBillActivity activity, final TextView textView) {
        this.activity = activity;
		this.textView = textView;
    }

    @Override
    public void a(com.a.a.j valueAnimation) {
        PointF pointF = (PointF) valueAnimation.e();
        int x = Math.round(pointF.x);
        int y = Math.round(pointF.y);
        ViewMarginHelper.setViewPosition(this.textView, x, y);
    }
}
