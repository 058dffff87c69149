/*
 * Gson-bound reply that reads the JSON "output" array as ClinicItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ClinicResponse extends ApiResponse {
    @SerializedName("output")
    private List<ClinicItem> records;

    public List<ClinicItem> getRecords() {
        return records;
    }
}
