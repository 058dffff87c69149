package com.pelronor.yha.sbt.treatment;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.HospitalResponse;

/**
 * Gson TypeToken carrying the HospitalResponse type, so AppUtils.parseJson can build that class
 * from the reply text.
 */
class SpecialClinicResultType extends TypeToken<HospitalResponse> {

    final SpecialClinicCallback owner;

    SpecialClinicResultType(SpecialClinicCallback owner) {
        this.owner = owner;
    }
}
