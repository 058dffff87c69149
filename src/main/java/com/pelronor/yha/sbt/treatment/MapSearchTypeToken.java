/*
 * TypeToken subclass typed to ConsultationResponse. It holds a GrantLoadCallback, and
 * GrantLoadCallback is the class that builds it for parsing.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ConsultationResponse;

class MapSearchTypeToken extends TypeToken<ConsultationResponse> {

    final GrantLoadCallback callback;

    MapSearchTypeToken(GrantLoadCallback callback) {
        this.callback = callback;
    }
}
