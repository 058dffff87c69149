/*
 * Gson-bound reply that reads the JSON "output" array as HospitalItem records, or null when the
 * key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class HospitalResponse extends ApiResponse {
    @SerializedName("output")
    private List<HospitalItem> records;

    public List<HospitalItem> getRecords() {
        return records;
    }
}
