/*
 * Gson-bound reply that reads the JSON "output" array as ReimbursementItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ReimbursementResponse extends ApiResponse {
    @SerializedName("output")
    private List<ReimbursementItem> records;

    public List<ReimbursementItem> getRecords() {
        return records;
    }
}
