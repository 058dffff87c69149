/*
 * Click handler for one insurance tab: sets FragSiPayment's insurance type to code 110, shows the
 * yangLao button checked and the yiLiao button normal, then reruns the query with the new type.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

import com.pelronor.yha.meksbt.R;

class PensionTabClickListener implements View.OnClickListener {
	final FragSiPayment payment;

	PensionTabClickListener(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public void onClick(View v) {
		payment.insuranceType = "110";
		payment.yangLaoButton.setBackgroundResource(R.drawable.si_pay_yanglao_check);
		payment.yiLiaoButton.setBackgroundResource(R.drawable.si_pay_yiliao_nomal);
		payment.queryRegulation();
	}
}
