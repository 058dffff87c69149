/*
 * A Gson TypeToken that captures ProfileResponse for parsing the payment profile JSON; the
 * callback is only stored.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ProfileResponse;

class PaymentTypeToken extends TypeToken<ProfileResponse> {

    final PaymentLoadCallback loadCallback;

    PaymentTypeToken(PaymentLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }
}
