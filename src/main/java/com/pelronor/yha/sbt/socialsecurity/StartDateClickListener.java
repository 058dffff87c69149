/*
 * Click handler that asks FragSiPayment to show its date picker for the start-date view.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class StartDateClickListener implements View.OnClickListener {
	final FragSiPayment payment;

	StartDateClickListener(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public void onClick(View v) {
		payment.showDatePicker(payment.startDateView);
	}
}
