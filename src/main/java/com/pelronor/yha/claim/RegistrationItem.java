/*
 * Holds one payment row filled by Gson: title, amount, grant status, grant time and period. Each
 * is a String from its annotated key and is returned unchanged, so no date or amount is parsed
 * here.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reissued pension payment.
 */
public class RegistrationItem implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("grantStatus")
    private String grantStatus;

    @SerializedName("grantTime")
    private String grantTime;

    @SerializedName("period")
    private String period;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getGrantStatus() {
        return grantStatus;
    }

    public String getGrantTime() {
        return grantTime;
    }

    public String getPeriod() {
        return period;
    }
}
