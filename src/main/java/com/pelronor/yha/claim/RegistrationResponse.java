/*
 * Gson-bound reply that reads the JSON "output" array as RegistrationItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class RegistrationResponse extends ApiResponse {
    @SerializedName("output")
    private List<RegistrationItem> records;

    public List<RegistrationItem> getRecords() {
        return records;
    }
}
