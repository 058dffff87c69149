/*
 * Holds one bill row as Gson builds it: month, payment base, personal payment and status. Each is
 * a String filled from the JSON key in its annotation and returned unchanged, so no amount is
 * parsed or checked here.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the resident pension bill.
 */
public class DoctorItem implements Serializable {
    @SerializedName("month")
    private String month;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("personalPay")
    private String personalPay;

    @SerializedName("status")
    private String status;

    public String getMonth() {
        return month;
    }

    public String getPaymentBase() {
        return payBase;
    }

    public String getPersonalPay() {
        return personalPay;
    }

    public String getStatus() {
        return status;
    }
}
