/*
 * A Gson TypeToken subclass that fixes TransferResponse as the parse target and keeps its creating
 * callback.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.TransferResponse;

class GrantResponseType extends TypeToken<TransferResponse> {
   final GrantQueryCallback callback;

   GrantResponseType(GrantQueryCallback callback) {
      this.callback = callback;
   }
}
