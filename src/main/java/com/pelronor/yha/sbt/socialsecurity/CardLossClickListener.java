/*
 * On a click, asks the user to confirm in a dialog shown over the Activity held by
 * CardLossActivity; the answer goes to a ConfirmDialogListener built with this listener.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.android.dialog2.UiHelper;

class CardLossClickListener implements View.OnClickListener {
	final CardLossActivity activity;

	CardLossClickListener(CardLossActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialogListener confirmOnClickListener = new ConfirmDialogListener(this);
		UiHelper.showConfirmDialog("请确认是否挂失？", activity.activity, confirmOnClickListener);
	}
}
