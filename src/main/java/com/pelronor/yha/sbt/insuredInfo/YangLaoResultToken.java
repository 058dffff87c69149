/*
 * The generic superclass of this Gson TypeToken subclass captures SummaryResponse as the JSON
 * parse target.
 */
package com.pelronor.yha.sbt.insuredInfo;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.SummaryResponse;

class YangLaoResultToken extends TypeToken<SummaryResponse> {
    final YangLaoQueryTask task;

    YangLaoResultToken(YangLaoQueryTask task) {
        this.task = task;
    }
}
