/*
 * Gson-bound reply whose JSON holds up to three arrays, "output", "output1" and "output2", each
 * read into its own typed list.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class CategorizedListResponse extends ApiResponse {
    @SerializedName("output")
    private List<PrimaryRecordItem> primaryRecords;

    /**
     * Gson matches keys exactly, so each numbered key fills only its own list; a missing key
     * leaves that list null while the others still load.
     */
    @SerializedName("output1")
    private List<SecondaryRecordItem> secondaryRecords;

    @SerializedName("output2")
    private List<TertiaryRecordItem> tertiaryRecords;

    public List<PrimaryRecordItem> getPrimaryRecords() {
        return primaryRecords;
    }

    public List<SecondaryRecordItem> getSecondaryRecords() {
        return secondaryRecords;
    }

    public List<TertiaryRecordItem> getTertiaryRecords() {
        return tertiaryRecords;
    }
}
