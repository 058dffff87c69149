/*
 * On a click, opens SiPayActivity with the insurance type, both dates and the chosen record's
 * code, or shows a message when no record has been chosen.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.content.Intent;
import android.view.View;

class PayClickListener implements View.OnClickListener {

	final FragSiPayment payment;

	PayClickListener(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public void onClick(View v) {
		// payRecord stays null until a grid item is picked, and a failed query sets it back to
		// null.
		if (payment.payRecord != null) {
			Intent intent = new Intent(payment.appContext, SiPayActivity.class);
			intent.putExtra("aae140", payment.insuranceType);
			intent.putExtra("aae041", payment.startDate);
			intent.putExtra("aae042", payment.endDate);
			intent.putExtra("aaz289", payment.payRecord.getCode());
			payment.startActivity(intent);
		} else {
			String msg = "未选择缴费档次";
			payment.showMessage(msg, 2);
		}
	}
}
