/*
 * Gson TypeToken subclass that lets AppUtils.parseJson build a RegistrationResponse from a reissue
 * query's body.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.RegistrationResponse;

class ReissueQueryTypeToken extends TypeToken<RegistrationResponse> {
    final ReissueQueryTask queryTask;

    ReissueQueryTypeToken(ReissueQueryTask queryTask2) {
        this.queryTask = queryTask2;
    }
}
