/*
 * Gives Gson the full `BalanceResponse` type to parse into, and carries a reference to the
 * callback that uses it.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.BalanceResponse;

class AccountInfoTypeToken extends TypeToken<BalanceResponse> {
	final MedicalAccountInfoCallback callback;

	AccountInfoTypeToken(MedicalAccountInfoCallback callback) {
		this.callback = callback;
	}
}
