/*
 * Gson-bound reply that reads the JSON "output" array as CatalogItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class CatalogResponse extends ApiResponse {
    @SerializedName("output")
    private List<CatalogItem> records;

    public List<CatalogItem> getRecords() {
        return records;
    }
}
