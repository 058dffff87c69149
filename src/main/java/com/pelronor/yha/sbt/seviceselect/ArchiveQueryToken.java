package com.pelronor.yha.sbt.seviceselect;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.RecordResponse;

/**
 * Gson type token so parseJson builds a RecordResponse.
 */
class ArchiveQueryToken extends TypeToken<RecordResponse> {

    final ArchiveQueryCallback callback;

    ArchiveQueryToken(ArchiveQueryCallback callback) {
        super();
        this.callback = callback;
    }
}
