/*
 * Holds one insurance row filled by Gson from the annotated JSON keys: a type code with its
 * display name, start date, unit, status, amount and months. Every field is a String, so the month
 * count and amount need parsing before any arithmetic, and a key absent from the JSON leaves its
 * field null.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One insurance the person holds, with the sum paid into it and the months paid.
 */
public class InsuranceItem implements Serializable {
    @SerializedName("typeCode")
    private String typeCode;

    @SerializedName("typeName")
    private String typeName;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("unit")
    private String unit;

    @SerializedName("status")
    private String status;

    @SerializedName("amount")
    private String amount;

    @SerializedName("months")
    private String months;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUnit() {
        return unit;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getMonths() {
        return months;
    }
}
