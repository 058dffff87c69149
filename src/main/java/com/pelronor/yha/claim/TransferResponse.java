/*
 * Gson-bound reply that reads the JSON "output" array as TransferItem records, or null when
 * absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class TransferResponse extends ApiResponse {
    @SerializedName("output")
    private List<TransferItem> records;

    public List<TransferItem> getRecords() {
        return records;
    }
}
