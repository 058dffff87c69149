/*
 * A Gson TypeToken subclass that fixes QuotaResponse as the parse target and keeps the
 * MapSearchCallback passed in.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.QuotaResponse;

class ListResponseType extends TypeToken<QuotaResponse>
{
    final MapSearchCallback callback;

    ListResponseType(MapSearchCallback callback)
    {
        this.callback = callback;
    }
}
