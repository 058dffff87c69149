/*
 * Gson type token pinning the parse target to ApiResponse; the stored callback does not affect the
 * captured type.
 */
package com.pelronor.yha.sbt.user;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.ApiResponse;

class ChangePwdTypeToken extends TypeToken<ApiResponse> {

    final ChangePwdCallback callback;

    ChangePwdTypeToken(ChangePwdCallback callback) {
        this.callback = callback;
    }
}
