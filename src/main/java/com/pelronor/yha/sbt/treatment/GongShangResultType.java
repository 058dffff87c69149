/*
 * Gson TypeToken carrying the ReferralResponse type, so AppUtils.parseJson can build that class
 * from the reply text.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ReferralResponse;

class GongShangResultType extends TypeToken<ReferralResponse> {

    final GongShangCallback owner;

    GongShangResultType(GongShangCallback owner) {
        this.owner = owner;
    }
}
