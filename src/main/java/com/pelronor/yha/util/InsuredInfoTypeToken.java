/*
 * Gson type token that gives UserCache the ProfileResponse type to parse.
 */
package com.pelronor.yha.util;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ProfileResponse;

class InsuredInfoTypeToken extends TypeToken<ProfileResponse> {
}
