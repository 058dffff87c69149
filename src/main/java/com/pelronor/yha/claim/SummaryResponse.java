/*
 * Gson-bound reply with two raw-string fields, yyljsp and tjde, plus the "output" array read as
 * SummaryItem records; each stays null when its key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class SummaryResponse extends ApiResponse {
    @SerializedName("yyljsp")
    private String yyljsp;

    @SerializedName("tjde")
    private String tjde;

    @SerializedName("output")
    private List<SummaryItem> records;

    public String getYyljsp() {
        return yyljsp;
    }

    public String getTjde() {
        return tjde;
    }

    public List<SummaryItem> getRecords() {
        return records;
    }
}
