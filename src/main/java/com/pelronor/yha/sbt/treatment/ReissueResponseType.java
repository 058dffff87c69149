/*
 * A Gson TypeToken subclass that fixes ClaimResponse as the parse target and keeps the callback
 * that built it.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ClaimResponse;

class ReissueResponseType extends TypeToken<ClaimResponse> {
   final ReissueQueryCallback callback;

   ReissueResponseType(ReissueQueryCallback callback) {
      this.callback = callback;
   }
}
