/*
 * Gson-bound reply that reads the JSON "output" array as PharmacyItem records, or null when the
 * key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class PharmacyResponse extends ApiResponse {
    @SerializedName("output")
    private List<PharmacyItem> records;

    public List<PharmacyItem> getRecords() {
        return records;
    }
}
