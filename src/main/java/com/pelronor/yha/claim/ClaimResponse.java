/*
 * Gson-bound reply that reads the JSON "output" array as ClaimItem records, or null if absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ClaimResponse extends ApiResponse {
    @SerializedName("output")
    private List<ClaimItem> records;

    public List<ClaimItem> getRecords() {
        return records;
    }
}
