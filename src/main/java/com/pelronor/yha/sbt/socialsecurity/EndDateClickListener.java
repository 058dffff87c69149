/*
 * Click handler that asks FragSiPayment to show its date picker for the end-date view.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class EndDateClickListener implements View.OnClickListener {
	final FragSiPayment payment;

	EndDateClickListener(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public void onClick(View v) {
		payment.showDatePicker(payment.endDateView);
	}
}
