/*
 * Gson-bound reply that reads the JSON "output" array as RecordItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.net.records;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class RecordListResponse extends ApiResponse {
    @SerializedName("output")
    private List<RecordItem> records;

    public List<RecordItem> getRecords() {
        return records;
    }
}
