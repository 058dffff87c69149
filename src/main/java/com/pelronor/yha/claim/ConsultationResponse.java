/*
 * Gson-bound reply that reads the JSON "output" array as ConsultationItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ConsultationResponse extends ApiResponse {
    @SerializedName("output")
    private List<ConsultationItem> records;

    public List<ConsultationItem> getRecords() {
        return records;
    }
}
