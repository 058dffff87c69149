/*
 * Tracks one year view's slide animation for JGYLInsuredBillActivity. Start clears visibleFlags at
 * the index in the x of the view's Point tag, and end sets it again, so
 * JGYLInsuredBillTouchListener refuses touches until all views have stopped. A view that stops in
 * the middle slot is highlighted and passes its year text to activity.loadPayRecords.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

/**
 * 该类中实现属性动画的监听器接口
 */

class JGYLBillAnimationListener implements Animator.AnimatorListener {

	final JGYLInsuredBillActivity activity;

	private final TextView view;

	/**
	 * 外部类的实例化
	 *
	 * @param activity
	 * @param view
	 */
	JGYLBillAnimationListener(JGYLInsuredBillActivity activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onAnimationCancel(final Animator animation) {
	}

	/**
	 * 当前属性动画开始时的处理方法
	 *
	 * @param animation
	 */
	@Override
	public void onAnimationStart(final Animator animation) {
		Point point = (Point) view.getTag();
		activity.visibleFlags[point.x] = false;
	}

	/**
	 * 监听当前属性动画结束时视图显示的处理方法
	 *
	 * @param animation
	 */
	@Override
	public void onAnimationEnd(final Animator animation) {
		view.setAlpha(255);
		Point point = (Point) view.getTag();
		activity.visibleFlags[point.x] = true;

		// The ±10 window tolerates an inexact stop: with rowWidth 600, any x strictly between 190
		// and 210 counts as the middle slot.
		if (view.getX() > activity.rowWidth / 3 - 10
				&& view.getX() < activity.rowWidth / 3 + 10) {
			view.setTextColor(activity.getResources().getColor(R.color.yha_theme_blue));
			view.setTextSize(20);

			// 加载数据
			activity.loadPayRecords(view.getText().toString());

		} else {
			// A view that is not in the middle gets the default color and the smaller size, which
			// undoes an earlier highlight.
			view.setTextColor(activity.getResources().getColor(R.color.text_color_default));
			view.setTextSize(16);
		}

		boolean finished = true;
		for (int i = 0; i < activity.visibleFlags.length; i++) {
			if (!activity.visibleFlags[i]) {
				finished = false;
				break;
			}
		}
		// Only the end callback that finds no flag still false gets here, meaning the last
		// animation to finish.
		if (finished) {
			activity.yearRow.setAlpha(1);
			activity.yearContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
