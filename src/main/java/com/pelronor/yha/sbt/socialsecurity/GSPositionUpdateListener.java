/*
 * Moves a single year view to each point a position animation produces, which is how the
 * carousel's slide becomes visible frame by frame.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

/**
 * 监听本类生成属性动画的及时位置并且更新视图显示
 */

class GSPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final GSInsuredBillActivity activity;

	private final TextView view;

	/**
	 * 外部类实例化
	 *
	 * @param activity
	 * @param view
	 */
	GSPositionUpdateListener(GSInsuredBillActivity activity, final TextView view) {
		this.activity = activity;
		this.view = view;
	}

	/**
	 * 监听属性动画的位置变化刷新视图显示
	 *
	 * @param animation 属性动画
	 */
	@Override
	public void onAnimationUpdate(final ValueAnimator animation) {
		// The cast expects PointF values, matching the PointF start and end points that
		// animateYearView is given.
		PointF pt = (PointF) animation.getAnimatedValue();
		// Each coordinate is rounded to the nearest pixel, so 299.6 becomes 300.
		int x = Math.round(pt.x);
		int y = Math.round(pt.y);
		ViewMarginHelper.setViewPosition(view, x, y);
	}
}
