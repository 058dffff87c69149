/*
 * TypeToken subclass whose generic argument, RegistrationResponse, tells AppUtils.parseJson which
 * type to build from the reply text.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.RegistrationResponse;

class ReissueLoadTypeToken extends TypeToken<RegistrationResponse> {

    final ReissueLoadCallback callback;

    ReissueLoadTypeToken(ReissueLoadCallback callback) {
        this.callback = callback;
    }
}
