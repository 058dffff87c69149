/*
 * Holds one monthly bill row filled by Gson from six annotated keys, all Strings returned
 * unchanged.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the civil-service medical bill.
 */
public class ProcedureItem implements Serializable {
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

    /**
     * Getter names differ from the keys: getContributionBase reads "payBase", getEmployerPayment
     * reads "unitPay", getCreditedAmount reads "creditAmount" and getCreditStatus reads "status".
     */
    public String getContributionBase() {
        return payBase;
    }

    public String getEmployerPayment() {
        return unitPay;
    }

    public String getPersonalPayment() {
        return personalPay;
    }

    public String getCreditedAmount() {
        return creditAmount;
    }

    public String getCreditStatus() {
        return status;
    }
}
