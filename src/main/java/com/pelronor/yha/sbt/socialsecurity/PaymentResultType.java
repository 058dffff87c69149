/*
 * Gson TypeToken subclass that supplies the RecordListResponse type to AppUtils.parseJson in
 * PaymentQueryCallback.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.records.RecordListResponse;

class PaymentResultType extends TypeToken<RecordListResponse> {
	final PaymentQueryCallback callback;

	PaymentResultType(PaymentQueryCallback callback) {
		this.callback = callback;
	}
}
