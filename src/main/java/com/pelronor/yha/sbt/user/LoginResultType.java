/*
 * Gson type token that makes AppUtils.parseJson produce a UserInfo; the LoginCallback it holds is
 * only stored.
 */
package com.pelronor.yha.sbt.user;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.user.UserInfo;

class LoginResultType extends TypeToken<UserInfo> {

	final LoginCallback loginCallback;

	LoginResultType(LoginCallback loginCallback) {
		this.loginCallback = loginCallback;
	}
}
