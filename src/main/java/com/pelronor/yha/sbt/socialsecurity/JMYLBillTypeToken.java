/*
 * Gson TypeToken capturing PharmacyResponse, so the load callback can parse its JSON reply into
 * that type.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.PharmacyResponse;

class JMYLBillTypeToken extends TypeToken<PharmacyResponse> {
    final JMYLBillLoadCallback owner;

    JMYLBillTypeToken(JMYLBillLoadCallback callback) {
        this.owner = callback;
    }
}
