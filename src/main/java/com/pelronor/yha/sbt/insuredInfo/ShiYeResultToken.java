/*
 * The generic superclass of this Gson TypeToken subclass captures PairedListResponse as the JSON
 * parse target.
 */
package com.pelronor.yha.sbt.insuredInfo;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.PairedListResponse;

class ShiYeResultToken extends TypeToken<PairedListResponse> {
    final ShiYeQueryTask task;

    ShiYeResultToken(ShiYeQueryTask task) {
        this.task = task;
    }
}
