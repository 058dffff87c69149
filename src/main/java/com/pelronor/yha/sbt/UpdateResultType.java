/*
 * Gson TypeToken subclass that captures UpdateResponse for UpdateCheckCallback's parsing; it holds
 * that callback.
 */
package com.pelronor.yha.sbt;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.response.UpdateResponse;

class UpdateResultType extends TypeToken<UpdateResponse> {
    final UpdateCheckCallback callback;

    UpdateResultType(UpdateCheckCallback updateCheckCallback) {
        this.callback = updateCheckCallback;
    }
}
