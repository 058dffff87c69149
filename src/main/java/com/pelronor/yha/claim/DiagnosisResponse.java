/*
 * Gson-bound reply that reads the JSON "output" array as DiagnosisItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class DiagnosisResponse extends ApiResponse {
    @SerializedName("output")
    private List<DiagnosisItem> records;

    public List<DiagnosisItem> getRecords() {
        return records;
    }
}
