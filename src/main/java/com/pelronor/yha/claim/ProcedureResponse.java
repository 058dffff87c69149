/*
 * Gson-bound reply that reads the JSON "output" array as ProcedureItem records, or null when the
 * key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ProcedureResponse extends ApiResponse {
    @SerializedName("output")
    private List<ProcedureItem> records;

    public List<ProcedureItem> getRecords() {
        return records;
    }
}
