/*
 * TypeToken subclass whose generic argument, ProviderResponse, tells AppUtils.parseJson which type
 * to build.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ProviderResponse;

class DetailLoadTypeToken extends TypeToken<ProviderResponse> {

    final DetailLoadCallback callback;

    DetailLoadTypeToken(DetailLoadCallback callback) {
        this.callback = callback;
    }
}
