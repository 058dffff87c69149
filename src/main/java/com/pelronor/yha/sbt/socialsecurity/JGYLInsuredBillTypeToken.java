/*
 * Subclasses Gson's TypeToken so DiagnosisResponse's generic type survives to runtime for
 * AppUtils.parseJson in the load callback.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.DiagnosisResponse;

/**
 * 该类用于在请求成功返回JSON数据使用
 */
class JGYLInsuredBillTypeToken extends TypeToken<DiagnosisResponse> {

	final JGYLInsuredBillLoadCallback owner;

	JGYLInsuredBillTypeToken(JGYLInsuredBillLoadCallback loadCallback) {
		this.owner = loadCallback;
	}

}
