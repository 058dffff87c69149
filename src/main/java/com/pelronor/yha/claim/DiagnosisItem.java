/*
 * A row that Gson fills from JSON, binding month, payBase, unitPay, personalPay and status by
 * SerializedName. Every value stays a string.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the civil-service pension bill.
 */
public class DiagnosisItem implements Serializable {
    @SerializedName("month")
    private String month;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("unitPay")
    private String unitPay;

    @SerializedName("personalPay")
    private String personalPay;

    /**
     * Filled from the status key and returned as given, with no mapping to fixed values.
     */
    @SerializedName("status")
    private String status;

    public String getMonth() {
        return month;
    }

    public String getPayBase() {
        return payBase;
    }

    public String getUnitPay() {
        return unitPay;
    }

    public String getPersonalPay() {
        return personalPay;
    }

    public String getStatus() {
        return status;
    }
}
