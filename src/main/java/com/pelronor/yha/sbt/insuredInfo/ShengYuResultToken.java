/*
 * The generic superclass of this Gson TypeToken subclass captures SplitListResponse as the JSON
 * parse target.
 */
package com.pelronor.yha.sbt.insuredInfo;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.SplitListResponse;

class ShengYuResultToken extends TypeToken<SplitListResponse> {
    final ShengYuQueryTask task;

    ShengYuResultToken(ShengYuQueryTask task) {
        this.task = task;
    }
}
