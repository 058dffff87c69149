/*
 * Gson-bound reply that reads the JSON "output" array as GongShangItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ReferralResponse extends ApiResponse {
    @SerializedName("output")
    private List<GongShangItem> records;

    public List<GongShangItem> getRecords() {
        return records;
    }
}
