/*
 * Gson-bound reply that holds three count-like values as raw strings next to the "output" array of
 * QuotaItem records; none of them is parsed to a number.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class QuotaResponse extends ApiResponse {
    /**
     * The key "padqgenum" maps to a field with a different name, so when tracing the JSON, search
     * by the key rather than the field.
     */
    @SerializedName("padqgenum")
    private String quotaCount;

    @SerializedName("totalcount")
    private String totalCount;

    @SerializedName("totalnum")
    private String totalNum;

    @SerializedName("output")
    private List<QuotaItem> records;

    public List<QuotaItem> getRecords() {
        return records;
    }

    public String getQuotaCount() {
        return quotaCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
