/*
 * Drives the five-label year carousel of ZGYLInsuredBillActivity. Labels sit one third of
 * containerWidth apart, and each label's Point tag x is its slot index. DOWN records the start
 * state. MOVE drags all five labels together, wrapping them around the edges and renumbering the
 * years. UP or CANCEL snaps them into place with animateYearView, whose end callbacks set
 * yearFlags again. Touches are refused until all five flags are true, and the shared animating
 * flag refuses a second press before release.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.pelronor.yha.util.ViewMarginHelper;

class BillTouchListener implements View.OnTouchListener {

	final ZGYLInsuredBillActivity activity;

	/**
	 * Touch x inside the pressed view at DOWN. MOVE subtracts it so the view keeps the same offset
	 * under the finger.
	 */
	float downLocalX;
	float downRawX;
	/**
	 * View x at DOWN. On release, the distance from here decides the snap steps and direction.
	 */
	float startX;
	/**
	 * Year parsed from the pressed label; the label text must be an integer or parseInt throws.
	 */
	int pressedValue;
	/**
	 * Records where the press began: 0 is the left edge, 1 the middle, 2 the right edge.
	 */
	int dragZone;
	/**
	 * True once the finger has travelled 6 pixels or more, so a smaller movement is treated as a
	 * tap.
	 */
	boolean moved;

	BillTouchListener(ZGYLInsuredBillActivity activity) {
		this.activity = activity;
		this.downLocalX = 0.0f;
		this.downRawX = 0.0f;
		this.startX = 0.0f;
		this.pressedValue = 0;
		this.dragZone = 0;
		this.moved = false;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// 年份动画尚未全部结束时不处理触摸
		for (int i = 0; i < 5; i++) {
			// The loop checks slots 0 to 4, so yearFlags needs at least five entries.
			if (!this.activity.yearFlags[i]) {
				return false;
			}
		}

		int rawX = (int) event.getRawX();
		int left;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			if (activity.animating) {
				return false;
			}

			// This is set here and cleared on ACTION_UP or ACTION_CANCEL, so a second down before
			// release is rejected.
			this.activity.animating = true;
			this.moved = false;
			activity.moveSteps = 0;
			activity.moveDirection = -1;
			this.downRawX = rawX;
			this.downLocalX = event.getX();
			this.startX = view.getX();

			// For example, with containerWidth 900 a view at x 5 is zone 0, one at x 600 is zone 2
			// (above 600 - 10), and one at x 300 is zone 1.
			if (view.getX() < 10.0f) {
				this.dragZone = 0;
			} else if (view.getX() > activity.containerWidth / 3 * 2 - 10) {
				this.dragZone = 2;
			} else {
				this.dragZone = 1;
			}

			activity.touchPoint.x = event.getRawX();
			activity.touchPoint.y = event.getRawY();

			this.pressedValue = Integer.parseInt(((TextView) view).getText()
					.toString());

			break;

		case MotionEvent.ACTION_MOVE:

			// A movement under 6 pixels from the DOWN point does not start a drag.
			if (Math.abs(rawX - this.downRawX) < 6.0f) {
				this.moved = false;
				break;
			}

			this.moved = true;

			// Since the half width is added and then taken away, left works out to about rawX -
			// downLocalX, the dragged label's new x.
			int offsetX = (int) (rawX - this.downLocalX + view.getWidth() / 2);
			Point tag = (Point) view.getTag();

			int pivot = tag.x;
			left = offsetX - view.getWidth() / 2;

			for (int i = 0; i < 5; ++i) {

				// Slot i is placed (pivot - i) thirds left of the dragged label. A slot past
				// either edge shifts by five thirds, one full cycle of the five labels. For
				// example, with width 900, pivot 2, left 250 and i 0: newX is -350, so it moves to
				// 1150.
				int newX = left - (pivot - i) * activity.containerWidth / 3;

				if (newX < activity.containerWidth * -1 / 3) { // 从右往左移
					activity.moveDirection = 0;
					ViewMarginHelper
							.setViewPosition(activity.yearViews[i],
									newX + activity.containerWidth / 3 * 5,
									view.getTop());
				} else if (newX > activity.containerWidth) { // 从左往右移
					activity.moveDirection = 1;
					ViewMarginHelper
							.setViewPosition(activity.yearViews[i],
									newX - activity.containerWidth / 3 * 5,
									view.getTop());
				} else {
					ViewMarginHelper.setViewPosition(activity.yearViews[i],
							newX, view.getTop());
				}
			}

			// The other four slots are renumbered in cyclic order after the pivot: plus i if right
			// of the dragged label, else minus 5 plus i. For example, with a pressed year of 2015,
			// i 1 on the right gives 2016 and i 4 on the left gives 2014.
			final int pressedValue = this.pressedValue;
			for (int i = 1; i < 5; ++i) {
				int index = (tag.x + i) % 5;
				if (activity.yearViews[index].getX() > view.getX())
					activity.yearViews[index].setText(String
							.valueOf(pressedValue + i));
				else
					activity.yearViews[index].setText(String
							.valueOf(pressedValue - 5 + i));
			}

			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:

			activity.animating = false;
			System.out.println("isMove=" + this.moved);

			int moveDistance;
			// A tap on the left edge first parks slot pivot+3 two thirds left of the container as
			// year minus 2, then all labels slide right one third. A tap on the right edge parks
			// slot pivot+2 one third past the right edge as year plus 2, then all labels slide
			// left. A tap in the middle does nothing.
			if (!this.moved) {
				activity.moveSteps = 1;
				moveDistance = activity.moveSteps * activity.containerWidth / 3;

				pivot = ((Point) view.getTag()).x;
				if (this.dragZone == 0) {
					activity.moveDirection = 1;
					ViewMarginHelper
							.setViewPosition(activity.yearViews[(pivot + 3) % 5],
									-activity.containerWidth / 3 * 2,
									view.getTop());
					activity.yearViews[(pivot + 3) % 5].setText(String
							.valueOf(this.pressedValue - 2));
				} else if (this.dragZone == 2) {
					activity.moveDirection = 0;
					ViewMarginHelper
							.setViewPosition(activity.yearViews[(pivot + 2) % 5],
									activity.containerWidth + activity.containerWidth / 3
											* 1, view.getTop());
					activity.yearViews[(pivot + 2) % 5].setText(String
							.valueOf(this.pressedValue + 2));
				} else {
					break;
				}
			} else {
				// After a drag, the steps round up to whole thirds, and moveDistance is what
				// remains to reach them. For example, with width 900 and a drag of 420, steps is
				// ceil(1.4) = 2 and moveDistance is 600 - 420 = 180. An exact multiple gives 0.
				activity.moveSteps = (int) Math.ceil(Math.abs(view.getX()
						- this.startX)
						/ (activity.containerWidth / 3));
				moveDistance = (int) (activity.moveSteps * activity.containerWidth / 3 - Math
						.abs(view.getX() - this.startX));
				// A shift of more than 5 pixels picks the direction. Within 5 pixels, the labels
				// slide back by dx instead. Here dx adds a third for zone 0 and subtracts a third
				// for zone 2, so labels that began on an edge settle one slot over.
				if (this.startX > view.getX() + 5.0f)
					activity.moveDirection = 0;
				else if (this.startX < view.getX() - 5.0f)
					activity.moveDirection = 1;
				else {
					activity.moveDirection = -1;
					float dx;
					if (dragZone == 0) { // 起始位置在容器左侧边缘
						dx = this.startX - view.getX() + activity.containerWidth / 3;
					} else if (dragZone == 2) { // 起始位置在容器右侧边缘
						dx = this.startX - view.getX() - activity.containerWidth / 3;
					} else {
						dx = this.startX - view.getX();
					}

					for (int i = 0; i < 5; ++i) {
						float x = ViewHelper.getX(activity.yearViews[i]);
						float y = ViewHelper.getY(activity.yearViews[i]);
						activity.animateYearView(activity.yearViews[i], new PointF(x, y),
								new PointF(x + dx, y), 300, 0L);
					}
					return true;
				}
			}
			// All five views move by moveDistance: to the left when moveDirection is 0, otherwise
			// to the right.
			for (int i = 0; i < 5; ++i) {
				float x = ViewHelper.getX(activity.yearViews[i]);
				float y = ViewHelper.getY(activity.yearViews[i]);
				activity.animateYearView(
						activity.yearViews[i],
						new PointF(x, y),
						new PointF(activity.moveDirection == 0 ? x
								- moveDistance : x + moveDistance, y), 300,
						0L);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
