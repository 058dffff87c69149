package com.pelronor.yha.sbt.seviceselect;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.AreaListResponse;

/**
 * Gson type token so the area list parses as AreaListResponse.
 */
class CityListToken extends TypeToken<AreaListResponse> {

    final CityListCallback callback;

    CityListToken(CityListCallback callback) {
        super();
        this.callback = callback;
    }
}
