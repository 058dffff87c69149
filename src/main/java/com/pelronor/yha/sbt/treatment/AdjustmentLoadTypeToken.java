/*
 * TypeToken subclass whose generic argument, FamilyResponse, tells AppUtils.parseJson which type
 * to build from the reply text.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.FamilyResponse;

class AdjustmentLoadTypeToken extends TypeToken<FamilyResponse> {

    final AdjustmentLoadCallback callback;

    AdjustmentLoadTypeToken(AdjustmentLoadCallback callback) {
        this.callback = callback;
    }
}
