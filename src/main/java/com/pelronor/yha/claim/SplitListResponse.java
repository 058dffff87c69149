/*
 * Gson-bound reply splitting the JSON into "output", read as ShengYuItem records, and "output1",
 * read as ShengYuDetail records.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class SplitListResponse extends ApiResponse {
    @SerializedName("output")
    private List<ShengYuItem> primaryRecords;

    /**
     * This list loads independently of "output" and stays null if "output1" is missing.
     */
    @SerializedName("output1")
    private List<ShengYuDetail> secondaryRecords;

    public List<ShengYuItem> getPrimaryRecords() {
        return primaryRecords;
    }

    public List<ShengYuDetail> getSecondaryRecords() {
        return secondaryRecords;
    }
}
