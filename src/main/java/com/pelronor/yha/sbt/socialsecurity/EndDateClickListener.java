package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class EndDateClickListener implements View.OnClickListener {
	final FragSiPayment payment;

	EndDateClickListener(FragSiPayment p) {
		payment = p;
	}

	@Override
	public void onClick(View v) {
		payment.showDatePicker(payment.endDateView);
	}
}
