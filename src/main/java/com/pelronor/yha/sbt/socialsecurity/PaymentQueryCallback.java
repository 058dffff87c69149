package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.net.records.RecordListResponse;

class PaymentQueryCallback extends com.pelronor.xutils.c.a.d<String> {
	final FragSiPayment payment;

	PaymentQueryCallback(FragSiPayment p) {
		this.payment = p;
	}

	@Override
	public com.pelronor.xutils.c.g a() {
		com.pelronor.xutils.c.g dialog = new com.pelronor.xutils.c.g(payment.activity);
		dialog.a(true);
		dialog.a("查询中...");
		return dialog;
	}

	@Override
	public void a(long arg0, long arg1, boolean arg2) {
	}

	@Override
	public void a(com.pelronor.xutils.b.c e, String msg) {
		payment.showMessage(msg, 1);
	}

	@Override
	public void a(com.pelronor.xutils.c.j<String> re) {
		try {
			PaymentResultType type = new PaymentResultType(this);
			RecordListResponse result = AppUtils.parseJson(type, re.a);
			if (result.isSuccess()) {
				if (result.getRecords().size() > 0) {
					payment.adapter.setItems(result.getRecords());
				}
			} else {
				payment.showMessage(result.getCleanMessage(), 2);
				payment.payRecord = null;
				payment.adapter.clearItems();
			}
		} catch (Exception e) {
		}
	}
}
