/*
 * Gson-bound reply that reads the JSON "output" array as InsureBillItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class PaymentResponse extends ApiResponse {
    @SerializedName("output")
    private List<InsureBillItem> records;

    public List<InsureBillItem> getRecords() {
        return records;
    }
}
