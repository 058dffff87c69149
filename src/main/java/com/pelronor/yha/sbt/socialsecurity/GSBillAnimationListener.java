/*
 * Tracks one year view's slide animation and reacts when it stops. Start clears the view's entry
 * in activity.enabledFlags, indexed by the x of the Point stored as the view's tag, and end sets
 * it again, so GSInsuredBillTouchListener refuses touches until every view has stopped. A view
 * that stops in the middle slot is highlighted and passes its year text to activity.loadBills; the
 * others get default styling.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

/**
 * 监听属性动画的监听者接口类
 */

class GSBillAnimationListener implements Animator.AnimatorListener {

	final GSInsuredBillActivity activity;

	private final TextView view;

	/**
	 * 构造函数实例化当前类
	 *
	 * @param activity
	 * @param view
	 */
	GSBillAnimationListener(GSInsuredBillActivity activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onAnimationCancel(final Animator animation) {
	}

	/**
	 * 监听属性动画开始时处理数组的标记
	 *
	 * @param animation
	 */
	@Override
	public void onAnimationStart(final Animator animation) {
		Point pointStart = (Point) view.getTag();
		activity.enabledFlags[pointStart.x] = false;
	}

	/**
	 * 监听属性动画结束时处理view控件外观以及联网加载数据
	 *
	 * @param animation
	 */
	@Override
	public void onAnimationEnd(final Animator animation) {
		view.setAlpha(255);
		Point pointEnd = (Point) view.getTag();
		activity.enabledFlags[pointEnd.x] = true;

		// The ±10 window accepts a position near the middle slot even if it is not exact: with
		// containerWidth 900, any x strictly between 290 and 310 counts as middle.
		if (view.getX() > activity.containerWidth / 3 - 10
				&& view.getX() < activity.containerWidth / 3 + 10) {
			view.setTextColor(activity.getResources().getColor(R.color.yha_theme_blue));
			view.setTextSize(20);
			// 加载当前年份结算单数据
			activity.loadBills(view.getText().toString());
		} else {
			view.setTextColor(activity.getResources().getColor(R.color.text_color_default));
			view.setTextSize(16);
		}

		boolean finished = true;
		for (int i = 0; i < activity.enabledFlags.length; i++) {
			if (!activity.enabledFlags[i]) {
				finished = false;
				break;
			}
		}
		// Only the end callback that finds no flag still false gets here, meaning the last of the
		// year animations to finish.
		if (finished) {
			activity.yearContainer.setAlpha(1);
			activity.yearLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
