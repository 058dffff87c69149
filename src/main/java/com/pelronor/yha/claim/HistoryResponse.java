/*
 * Gson-bound reply that reads the JSON "output" array as HistoryItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class HistoryResponse extends ApiResponse {
    @SerializedName("output")
    private List<HistoryItem> records;

    public List<HistoryItem> getRecords() {
        return records;
    }
}
