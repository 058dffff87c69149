/*
 * Gson-bound reply that reads the JSON "output" array as BenefitItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class BenefitResponse extends ApiResponse {
    @SerializedName("output")
    private List<BenefitItem> records;

    public List<BenefitItem> getRecords() {
        return records;
    }
}
