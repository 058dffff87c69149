/*
 * Holds one payment row filled by Gson: pay type, date, locale, total payment and credit payment.
 * Each is a String from its annotated JSON key, returned unchanged.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card payment booked on the medical account.
 */
public class LedgerItem implements Serializable {
    @SerializedName("payType")
    private String payType;

    @SerializedName("date")
    private String date;

    /**
     * A plain String from the "locale" key, not a java.util.Locale.
     */
    @SerializedName("locale")
    private String locale;

    @SerializedName("totalPay")
    private String totalPay;

    @SerializedName("creditPay")
    private String creditPay;

    public String getPayType() {
        return payType;
    }

    public String getDate() {
        return date;
    }

    public String getLocale() {
        return locale;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public String getCreditPay() {
        return creditPay;
    }
}
