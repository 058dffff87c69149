/*
 * Gson TypeToken capturing ProcedureResponse, so the load callback can parse its JSON reply into
 * that type.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ProcedureResponse;

class YiLiaoBillTypeToken extends TypeToken<ProcedureResponse> {
    final YiLiaoBillLoadCallback owner;

    YiLiaoBillTypeToken(YiLiaoBillLoadCallback callback) {
        this.owner = callback;
    }
}
