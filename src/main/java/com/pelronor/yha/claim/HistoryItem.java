package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One resident pension adjustment.
 */
public class HistoryItem implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("amountBefore")
    private String amountBefore;

    @SerializedName("amountAfter")
    private String amountAfter;

    @SerializedName("documentNumber")
    private String documentNumber;

    @SerializedName("adjustMethod")
    private String adjustMethod;

    public String getTitle() {
        return title;
    }

    public String getAmountBefore() {
        return amountBefore;
    }

    public String getAmountAfter() {
        return amountAfter;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getAdjustMethod() {
        return adjustMethod;
    }
}
