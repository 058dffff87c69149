/*
 * Gson type token that fixes DoctorResponse as the target type when the bill-records body is
 * parsed.
 */
package com.pelronor.yha.sbt.socialsecurity;

import com.google.gson.reflect.TypeToken;
import com.pelronor.yha.claim.DoctorResponse;

/**
 * 缴费账单响应的 Gson 类型
 */
class JMYangLaoBillTypeToken extends TypeToken<DoctorResponse> {
    final JMYangLaoBillLoadTask        loadTask;

    JMYangLaoBillTypeToken(JMYangLaoBillLoadTask loadTask) {
        this.loadTask = loadTask;
    }
}
