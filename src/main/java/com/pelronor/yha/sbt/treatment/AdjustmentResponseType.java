/*
 * A Gson TypeToken subclass that fixes HistoryResponse as the parse target and keeps the callback
 * that built it.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.HistoryResponse;

class AdjustmentResponseType extends TypeToken<HistoryResponse> {
   final AdjustmentQueryCallback callback;

   AdjustmentResponseType(AdjustmentQueryCallback callback) {
      this.callback = callback;
   }
}
