/*
 * A row that Gson fills from JSON, binding month, payBase, unitPay and status by SerializedName,
 * all kept as strings.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month of contributions on the maternity bill.
 */
public class ClinicItem implements Serializable {
    @SerializedName("month")
    private String month;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("unitPay")
    private String unitPay;

    @SerializedName("status")
    private String status;

    public String getMonth() {
        return month;
    }

    /**
     * Returns the payBase JSON value.
     */
    public String getJfjs() {
        return payBase;
    }

    /**
     * Returns the unitPay JSON value.
     */
    public String getDwjf() {
        return unitPay;
    }

    public String getStatus() {
        return status;
    }
}
