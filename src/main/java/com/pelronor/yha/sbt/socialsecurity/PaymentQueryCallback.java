package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.yha.net.records.RecordListResponse;

class PaymentQueryCallback extends com.pelronor.xutils.http.callback.RequestCallback<String> {
	final FragSiPayment payment;

	PaymentQueryCallback(FragSiPayment p) {
		this.payment = p;
	}

	@Override
	public com.pelronor.xutils.http.LoadingDialog getLoadingDialog() {
		com.pelronor.xutils.http.LoadingDialog dialog = new com.pelronor.xutils.http.LoadingDialog(payment.activity);
		dialog.setCancelable(true);
		dialog.setMessage("查询中...");
		return dialog;
	}

	@Override
	public void onLoading(long arg0, long arg1, boolean arg2) {
	}

	@Override
	public void onFailure(com.pelronor.xutils.exception.HttpError e, String msg) {
		payment.showMessage(msg, 1);
	}

	@Override
	public void onSuccess(com.pelronor.xutils.http.ResponseEntity<String> re) {
		try {
			PaymentResultType type = new PaymentResultType(this);
			RecordListResponse result = AppUtils.parseJson(type, re.result);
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
