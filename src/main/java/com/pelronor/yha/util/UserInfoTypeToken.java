/*
 * Gson type token that gives UserCache the UserInfo type to parse.
 */
package com.pelronor.yha.util;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.user.UserInfo;

class UserInfoTypeToken extends TypeToken<UserInfo> {
}
