/*
 * Gson type token naming ClinicResponse as the type the bill-record body is parsed into.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ClinicResponse;

class ShengYBillTypeToken extends TypeToken<ClinicResponse> {
    final ShengYBillLoadTask        loadTask;

    ShengYBillTypeToken(ShengYBillLoadTask loadTask) {
        this.loadTask = loadTask;
    }
}
