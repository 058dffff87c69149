package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.a.a.j;
import com.a.a.q;
import com.pelronor.yha.util.ViewMarginHelper;

/**
 * 动画过程中按当前坐标移动年份按钮
 */
class ShengYBillMoveListener implements q {
    final ShengYInsuredBillActivity   activity;
    private final TextView target;

    ShengYBillMoveListener(ShengYInsuredBillActivity activity, TextView target) {
        this.activity = activity;
        this.target = target;
    }


    @Override
    public void a(j animation) {
        // The animation must produce PointF values. Coordinates are rounded to whole pixels before
        // positioning.
        PointF currentValue = (PointF) animation.e();

        int newX = Math.round(currentValue.x);
        int newY = Math.round(currentValue.y);

        ViewMarginHelper.setViewPosition(target, newX, newY);
    }
}
