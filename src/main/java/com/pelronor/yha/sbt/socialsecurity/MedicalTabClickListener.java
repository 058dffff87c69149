/*
 * Click handler for one insurance tab: sets FragSiPayment's insurance type to code 310, shows the
 * yiLiao button checked and the yangLao button normal, then reruns the query with the new type.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.yha.meksbt.R;

class MedicalTabClickListener implements View.OnClickListener {
	final FragSiPayment payment;

	MedicalTabClickListener(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public void onClick(View v) {
		payment.insuranceType = "310";
		payment.yangLaoButton.setBackgroundResource(R.drawable.si_pay_yanglao_nomal);
		payment.yiLiaoButton.setBackgroundResource(R.drawable.si_pay_yiliao_check);
		payment.queryRegulation();
	}
}
