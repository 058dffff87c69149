/*
 * Gson type token that makes AppUtils.parseJson return a RegisterResult for the registration
 * reply; the held callback is only stored.
 */
package com.pelronor.yha.sbt.user;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.user.RegisterResult;

class RegisterResultType extends TypeToken<RegisterResult> {

	final CreateAccountRegisterCallback registerCallback;

	RegisterResultType(CreateAccountRegisterCallback registerCallback) {
		this.registerCallback = registerCallback;
	}
}
