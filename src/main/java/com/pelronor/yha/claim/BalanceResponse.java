/*
 * Gson-bound reply carrying a balance kept as the raw JSON string, with no numeric parsing, plus
 * the "output" array read as LedgerItem records.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class BalanceResponse extends ApiResponse {
    @SerializedName("balance")
    private String balance;

    @SerializedName("output")
    private List<LedgerItem> records;

    public String getBalance() {
        return balance;
    }

    public List<LedgerItem> getRecords() {
        return records;
    }
}
