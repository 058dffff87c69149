/*
 * Keeps the year carousel's animation bookkeeping for one year label. When its slide starts, it
 * clears that label's entry in the activity's shared yearFlags array, using the x of the label's
 * Point tag as the index. When the slide ends, it sets the entry again and styles the label by
 * where it stopped. Once no entry is false, it restores yearContainer and hides yearLayout.
 * BillTouchListener ignores touches while any entry is false.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.pelronor.yha.meksbt.R;

class BillAnimationListener implements Animator.AnimatorListener {

	final ZGYLInsuredBillActivity activity;

	private final TextView textView;
	
	BillAnimationListener(ZGYLInsuredBillActivity activity, final TextView textView) {
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		// The tag must be a Point whose x is a valid index into yearFlags, or this cast or the
		// array write throws.
		Point tag = (Point) this.textView.getTag();
		this.activity.yearFlags[tag.x] = false;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		boolean hasFalse = false;

		this.textView.setAlpha(255);
		Point tag = (Point) this.textView.getTag();
		this.activity.yearFlags[tag.x] = true;
		// A label counts as selected when its x is within 10 pixels of one third of the container
		// width (integer division). For example, a width of 900 accepts x strictly between 290 and
		// 310, and the selected year's bills are then loaded.
		if(this.textView.getX() > (this.activity.containerWidth / 3) - 10 && this.textView.getX() < (this.activity.containerWidth / 3) + 10){
			this.textView.setTextColor(activity.getResources().getColor(R.color.yha_theme_blue));
			this.textView.setTextSize(20.0F);
			this.activity.loadBills(this.textView.getText().toString());
		}else{
			this.textView.setTextColor(activity.getResources().getColor(R.color.text_color_default));
			this.textView.setTextSize(16.0F);
		}

		// Any false entry means another label is still animating.
		for(int i = 0; i < this.activity.yearFlags.length; i++){
			if(!this.activity.yearFlags[i]){
				hasFalse = true;
				break;
			}
		}
		
		// Only the callback that finishes last, with every flag true, restores the container and
		// hides the layout.
		if(!hasFalse){
			this.activity.yearContainer.setAlpha(1.0F);
			this.activity.yearLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
