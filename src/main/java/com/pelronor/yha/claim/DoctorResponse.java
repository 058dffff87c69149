/*
 * Gson-bound reply that reads the JSON "output" array as DoctorItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class DoctorResponse extends ApiResponse {
    @SerializedName("output")
    private List<DoctorItem> records;

    public List<DoctorItem> getRecords() {
        return records;
    }
}
