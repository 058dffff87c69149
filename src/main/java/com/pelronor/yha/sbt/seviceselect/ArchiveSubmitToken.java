/*
 * Fixes AreaListResponse as the Gson TypeToken type argument, which ArchiveSubmitCallback hands to
 * the JSON parser.
 */
package com.pelronor.yha.sbt.seviceselect;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.AreaListResponse;

class ArchiveSubmitToken extends TypeToken<AreaListResponse> {

    final ArchiveSubmitCallback callback;

    ArchiveSubmitToken(ArchiveSubmitCallback callback) {
        super();
        this.callback = callback;
    }
}
