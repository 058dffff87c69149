/*
 * Handles the reply to FragSiPayment's regulation query: shows a cancellable "querying" dialog,
 * turns network failures into messages, and on success parses the JSON into a RecordListResponse
 * that fills or clears the grid.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.pelronor.android.dialog2.AppUtils;
import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;
import com.pelronor.xutils.http.callback.RequestCallback;
import com.pelronor.yha.net.records.RecordListResponse;

class PaymentQueryCallback extends RequestCallback<String> {
	final FragSiPayment payment;

	PaymentQueryCallback(FragSiPayment payment) {
		this.payment = payment;
	}

	@Override
	public LoadingDialog getLoadingDialog() {
		LoadingDialog dialog = new LoadingDialog(payment.activity);
		dialog.setCancelable(true);
		dialog.setMessage("查询中...");
		return dialog;
	}

	@Override
	public void onLoading(long total, long current, boolean isUploading) {
	}

	@Override
	public void onFailure(HttpError e, String msg) {
		payment.showMessage(msg, 1);
	}

	@Override
	public void onSuccess(ResponseEntity<String> responseEntity) {
		try {
			PaymentResultType type = new PaymentResultType(this);
			RecordListResponse result = AppUtils.parseJson(type, responseEntity.result);
			// A successful reply with an empty list leaves the adapter's current items in place;
			// only a non-empty list replaces them.
			if (result.isSuccess()) {
				if (result.getRecords().size() > 0) {
					payment.adapter.setItems(result.getRecords());
				}
			} else {
				// A reported failure clears both the chosen record and the grid, so
				// PayClickListener cannot submit a record left over from an earlier query.
				payment.showMessage(result.getCleanMessage(), 2);
				payment.payRecord = null;
				payment.adapter.clearItems();
			}
		} catch (Exception e) {
		}
	}
}
