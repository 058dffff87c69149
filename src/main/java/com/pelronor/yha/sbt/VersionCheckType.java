/*
 * Gson TypeToken subclass that captures UpdateResponse for VersionCheckCallback's parsing; it
 * holds that callback.
 */
package com.pelronor.yha.sbt;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.net.response.UpdateResponse;

class VersionCheckType extends TypeToken<UpdateResponse> {
    final VersionCheckCallback callback;

    VersionCheckType(VersionCheckCallback versionCheckCallback) {
        this.callback = versionCheckCallback;
    }
}
