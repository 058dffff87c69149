/*
 * Holds one payment record read by Gson: title, amount, grant time and grant method. Each is a
 * String from its annotated JSON key, and the getters return it unchanged, with no date or number
 * parsing.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One work-injury benefit payment.
 */
public class GongShangItem implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("grantTime")
    private String grantTime;

    @SerializedName("grantMethod")
    private String grantMethod;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getGrantTime() {
        return grantTime;
    }

    public String getGrantMethod() {
        return grantMethod;
    }
}
