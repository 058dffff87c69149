/*
 * Gson-bound reply that reads the JSON "output" array as DrugItem records, or null when absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class DrugResponse extends ApiResponse {
    @SerializedName("output")
    private List<DrugItem> records;

    public List<DrugItem> getRecords() {
        return records;
    }
}
