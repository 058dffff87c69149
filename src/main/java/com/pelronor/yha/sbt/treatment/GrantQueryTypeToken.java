/*
 * Gson TypeToken subclass that lets AppUtils.parseJson build a ConsultationResponse for
 * GrantQueryTask.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ConsultationResponse;

class GrantQueryTypeToken extends TypeToken<ConsultationResponse> {
    final GrantQueryTask queryTask;

    GrantQueryTypeToken(GrantQueryTask queryTask2) {
        this.queryTask = queryTask2;
    }
}
