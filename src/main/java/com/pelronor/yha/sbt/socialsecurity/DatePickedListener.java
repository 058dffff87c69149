/*
 * Writes a picked date into the chosen view as the year followed by a two-digit month, copies both
 * date views into FragSiPayment, and queries once the type and both dates are non-empty.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
	final FragSiPayment payment;
	private final TextView dateView;

	DatePickedListener(FragSiPayment payment, TextView dateView) {
		this.payment = payment;
		this.dateView = dateView;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// DatePicker months start at 0, so March arrives as 2, becomes 3 and is padded to "03"
		// after the year.
		int monthNum = monthOfYear + 1;
		String month = (monthNum > 9) ? "" + monthNum : "0" + monthNum;
		dateView.setText(year + month);
		payment.startDate = payment.startDateView.getText().toString();
		payment.endDate = payment.endDateView.getText().toString();
		if (!payment.insuranceType.equals("") && !payment.startDate.equals("") && !payment.endDate.equals("")) {
			payment.queryRegulation();
		}
	}
}
