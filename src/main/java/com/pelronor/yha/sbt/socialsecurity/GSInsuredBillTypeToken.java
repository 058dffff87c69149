/*
 * Subclasses Gson's TypeToken so the generic type DrugResponse is kept at runtime for
 * AppUtils.parseJson in the load callback.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.DrugResponse;

/**
 * 解析JSON的Token
 */
class GSInsuredBillTypeToken extends TypeToken<DrugResponse> {

	final GSInsuredBillLoadCallback owner;

	GSInsuredBillTypeToken(GSInsuredBillLoadCallback gsInsuredBillLoadCallback) {
		this.owner = gsInsuredBillLoadCallback;
	}

}
