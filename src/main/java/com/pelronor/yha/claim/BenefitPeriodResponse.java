/*
 * Gson-bound reply that pairs four top-level strings (begin date, end date, enjoyed months,
 * residue) with the "output" array of BenefitPeriodItem records. Every value stays the raw JSON
 * string, and any absent key leaves its field null.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class BenefitPeriodResponse extends ApiResponse {
    @SerializedName("dybegindate")
    private String beginDate;

    @SerializedName("dyenddate")
    private String endDate;

    /**
     * The JSON key is spelled "enjoiedmonth", so the annotation has to keep that exact spelling or
     * Gson leaves this field null.
     */
    @SerializedName("enjoiedmonth")
    private String enjoyedMonths;

    @SerializedName("residue")
    private String residue;

    @SerializedName("output")
    private List<BenefitPeriodItem> records;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEnjoyedMonths() {
        return enjoyedMonths;
    }

    public String getResidue() {
        return residue;
    }

    public List<BenefitPeriodItem> getRecords() {
        return records;
    }
}
