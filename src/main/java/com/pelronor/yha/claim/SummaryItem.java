/*
 * Holds one paid month filled by Gson from four keys, with "month" going into payMonth, all
 * Strings. PairedFirstItem extends it without adding anything and so parses the same shape.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month paid into the pension.
 */
public class SummaryItem implements Serializable {
    @SerializedName("month")
    private String payMonth;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("unitPay")
    private String unitPay;

    @SerializedName("personalPay")
    private String personalPay;

    public String getPayMonth() {
        return payMonth;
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
}
