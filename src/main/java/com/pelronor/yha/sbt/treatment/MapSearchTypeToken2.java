/*
 * Gson TypeToken subclass that lets AppUtils.parseJson build a ReimbursementResponse for
 * MapSearchTask.
 */
package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.ReimbursementResponse;

class MapSearchTypeToken2 extends TypeToken<ReimbursementResponse> {
    final MapSearchTask task;

    MapSearchTypeToken2(MapSearchTask task2) {
        this.task = task2;
    }
}
