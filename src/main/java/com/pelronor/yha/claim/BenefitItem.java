/*
 * A row that Gson fills from JSON. Each field is bound by SerializedName to the JSON key it names,
 * and all values, money included, stay as strings.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the staff medical bill.
 */
public class BenefitItem implements Serializable {
    @SerializedName("month")
    private String month;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("unitPay")
    private String unitPay;

    @SerializedName("personalPay")
    private String personalPay;

    @SerializedName("creditAmount")
    private String creditAmount;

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

    /**
     * Returns the creditAmount JSON value.
     */
    public String getTransferAmount() {
        return creditAmount;
    }

    /**
     * Returns the status JSON value.
     */
    public String getTransferStatus() {
        return status;
    }
}
