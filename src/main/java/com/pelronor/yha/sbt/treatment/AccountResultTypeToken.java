/*
 * Gson TypeToken subclass that carries the CatalogResponse type for AccountRequestCallback's JSON
 * parsing.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.CatalogResponse;

class AccountResultTypeToken extends TypeToken<CatalogResponse> {
	final AccountRequestCallback callback;
	AccountResultTypeToken(AccountRequestCallback callback) {
		this.callback=callback;
	}
}
