/*
 * Gson TypeToken subclass that tells AppUtils.parseJson to build a FamilyResponse from an
 * adjustment query's body.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.FamilyResponse;

class AdjustmentQueryTypeToken extends TypeToken<FamilyResponse> {
    final AdjustmentQueryTask queryTask;

    AdjustmentQueryTypeToken(AdjustmentQueryTask queryTask2) {
        this.queryTask = queryTask2;
    }
}
