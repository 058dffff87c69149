package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.BenefitPeriodResponse;

/**
 * A Gson TypeToken subclass that fixes BenefitPeriodResponse as the parse target and keeps the
 * callback that built it.
 */
class ShiYeResponseType extends TypeToken<BenefitPeriodResponse> {
   final ShiYeQueryCallback callback;

   ShiYeResponseType(ShiYeQueryCallback callback) {
      this.callback = callback;
   }
}
