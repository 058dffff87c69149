/*
 * A Gson TypeToken that captures PaymentResponse for parsing the bill JSON; the callback is only
 * stored.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.PaymentResponse;

class InsureBillTypeToken extends TypeToken<PaymentResponse> {

    final InsureBillLoadCallback loadCallback;

    InsureBillTypeToken(InsureBillLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }


}
