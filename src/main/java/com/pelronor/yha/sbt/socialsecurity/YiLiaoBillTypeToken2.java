/*
 * Gson type token for BenefitResponse, used by YiLiaoBillLoadTask to parse the response body. The
 * owner field only keeps the load task that created it.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.BenefitResponse;

class YiLiaoBillTypeToken2 extends TypeToken<BenefitResponse> {
    final YiLiaoBillLoadTask owner;

    YiLiaoBillTypeToken2(YiLiaoBillLoadTask loadTask) {
        owner = loadTask;
    }
}
