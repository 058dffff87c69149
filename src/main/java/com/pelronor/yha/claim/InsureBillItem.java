/*
 * Holds one monthly bill row filled by Gson: month, payment base, unit payment, personal payment
 * and status, all Strings returned as received.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the staff pension bill.
 */
public class InsureBillItem implements Serializable {
    @SerializedName("month")
    private String month;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("unitPay")
    private String unitPay;

    @SerializedName("personalPay")
    private String personalPay;

    @SerializedName("status")
    private String status;

    public String getMonth() {
        return month;
    }

    public String getPayBase() {
        return payBase;
    }

    /**
     * Named getUnitPayment, but it returns the field filled from the "unitPay" key.
     */
    public String getUnitPayment() {
        return unitPay;
    }

    public String getPersonalPayment() {
        return personalPay;
    }

    /**
     * Named getArrivalStatus, but it returns the value of the plain "status" key.
     */
    public String getArrivalStatus() {
        return status;
    }
}
