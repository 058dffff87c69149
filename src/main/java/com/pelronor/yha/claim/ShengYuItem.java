/*
 * Holds one paid month filled by Gson, with the "month" key going into payMonth, alongside payment
 * base and unit payment. All are Strings.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One month paid into the maternity insurance.
 */
public class ShengYuItem implements Serializable {
    @SerializedName("month")
    private String payMonth;

    @SerializedName("payBase")
    private String payBase;

    @SerializedName("unitPay")
    private String unitPay;

    public String getPayMonth() {
        return payMonth;
    }

    public String getPayBase() {
        return payBase;
    }

    public String getUnitPay() {
        return unitPay;
    }
}
