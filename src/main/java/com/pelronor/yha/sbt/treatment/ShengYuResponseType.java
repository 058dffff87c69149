/*
 * A Gson TypeToken subclass that fixes ArchiveResponse as the parse target and keeps its creating
 * callback.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ArchiveResponse;

class ShengYuResponseType extends TypeToken<ArchiveResponse> {
   final ShengYuQueryCallback callback;

   ShengYuResponseType(ShengYuQueryCallback callback) {
      this.callback = callback;
   }
}
