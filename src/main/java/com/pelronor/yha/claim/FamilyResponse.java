/*
 * Gson-bound reply that reads the JSON "output" array as MemberItem records, or null when the key
 * is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class FamilyResponse extends ApiResponse {
    @SerializedName("output")
    private List<MemberItem> records;

    public List<MemberItem> getRecords() {
        return records;
    }
}
