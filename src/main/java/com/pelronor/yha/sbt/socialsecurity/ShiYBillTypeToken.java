/*
 * Gson type token for PolicyResponse, used by ShiYBillLoadTask when parsing the response body. The
 * owner field only keeps the load task that created it.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.PolicyResponse;

class ShiYBillTypeToken extends TypeToken<PolicyResponse> {
    final ShiYBillLoadTask owner;

    ShiYBillTypeToken(ShiYBillLoadTask loadTask) {
        owner = loadTask;
    }
}
