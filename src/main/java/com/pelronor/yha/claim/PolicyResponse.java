/*
 * Gson-bound reply that reads the JSON "output" array as PolicyItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class PolicyResponse extends ApiResponse {
    @SerializedName("output")
    private List<PolicyItem> records;

    public List<PolicyItem> getRecords() {
        return records;
    }
}
