/*
 * Gson-bound reply that reads the JSON "output" array as DrugsItem records, or null when absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ExpenseResponse extends ApiResponse {
    @SerializedName("output")
    private List<DrugsItem> records;

    public List<DrugsItem> getRecords() {
        return records;
    }
}
