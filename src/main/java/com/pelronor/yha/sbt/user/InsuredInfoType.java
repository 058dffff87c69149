/*
 * Gson type token that makes AppUtils.parseJson build a ProfileResponse; the callback it holds is
 * only stored.
 */
package com.pelronor.yha.sbt.user;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ProfileResponse;

class InsuredInfoType extends TypeToken<ProfileResponse> {
	final InsuredInfoCallback insuredCallback;

	InsuredInfoType(InsuredInfoCallback insuredCallback){
		this.insuredCallback = insuredCallback;
	}
}
