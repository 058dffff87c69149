/*
 * Gson-bound reply that reads the JSON "output" array as AreaItem records, or null when the key is
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class AreaListResponse extends ApiResponse {
    @SerializedName("output")
    private List<AreaItem> records;

    public List<AreaItem> getRecords() {
        return records;
    }
}
