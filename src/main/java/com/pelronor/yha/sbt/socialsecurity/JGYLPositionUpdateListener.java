/*
 * Places one year view at each point its position animation produces, so the carousel slides frame
 * by frame instead of jumping to the end point.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.PointF;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.pelronor.yha.util.ViewMarginHelper;

/**
 * 该类中实现属性动画的回调接口类
 * 监听属性动画的位置并且刷新视图显示
 */

class JGYLPositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final JGYLInsuredBillActivity activity;

	private final TextView view;

	/**
	 * 外部类实例化
	 *
	 * @param activity
	 * @param textView
	 */
	JGYLPositionUpdateListener(JGYLInsuredBillActivity activity, final TextView textView) {
		this.activity = activity;
		this.view = textView;
	}

	/**
	 * 监听当前属性动画的位置变化刷新视图显示
	 *
	 * @param animation
	 */
	@Override
	public void onAnimationUpdate(final ValueAnimator animation) {
		// The cast expects PointF values, matching the PointF endpoints that animateView receives.
		PointF pointF = (PointF) animation.getAnimatedValue();
		// Both coordinates are rounded to the nearest pixel, so 199.6 becomes 200.
		int x = Math.round(pointF.x);
		int y = Math.round(pointF.y);
		ViewMarginHelper.setViewPosition(view, x, y);
	}
}
