package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One maternity benefit the person received.
 */
public class ShengYuDetail implements Serializable {
    @SerializedName("category")
    private String benefitType;

    @SerializedName("amount")
    private String amount;

    @SerializedName("grantTime")
    private String payTime;

    @SerializedName("grantMethod")
    private String payMethod;

    @SerializedName("period")
    private String period;

    public String getBenefitType() {
        return benefitType;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPeriod() {
        return period;
    }
}
