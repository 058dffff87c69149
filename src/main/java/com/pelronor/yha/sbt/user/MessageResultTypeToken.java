/*
 * Gson type token pinning the parse target to ListResponse; the stored callback does not affect
 * the captured type.
 */
package com.pelronor.yha.sbt.user;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.data.ListResponse;

class MessageResultTypeToken extends TypeToken<ListResponse> {

    final MessageLoadCallback callback;

    MessageResultTypeToken(MessageLoadCallback callback) {
        this.callback = callback;
    }
}
