/*
 * Holds one monthly bill row filled by Gson: month, personal payment, person category and status,
 * all Strings returned as received.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the resident medical bill.
 */
public class PharmacyItem implements Serializable {
    @SerializedName("month")
    private String month;

    @SerializedName("personalPay")
    private String personalPay;

    @SerializedName("personCategory")
    private String personCategory;

    @SerializedName("status")
    private String status;

    public String getMonth() {
        return month;
    }

    public String getPersonalPayment() {
        return personalPay;
    }

    public String getPersonCategory() {
        return personCategory;
    }

    /**
     * Named getCreditStatus, but it returns the value of the plain "status" key.
     */
    public String getCreditStatus() {
        return status;
    }
}
