/*
 * Gson-bound reply that reads the JSON "output" array as ProviderItem records, or null when the
 * key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ProviderResponse extends ApiResponse {
    @SerializedName("output")
    private List<ProviderItem> records;

    public List<ProviderItem> getRecords() {
        return records;
    }
}
