/*
 * Gson-bound reply with two independent arrays, "output" and "output1", read into separately typed
 * lists.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class PairedListResponse extends ApiResponse {
    @SerializedName("output")
    private List<PairedFirstItem> firstRecords;

    /**
     * Each list is filled or left null on its own, so a reply may carry one list without the
     * other.
     */
    @SerializedName("output1")
    private List<PairedSecondItem> secondRecords;

    public List<PairedFirstItem> getFirstRecords() {
        return firstRecords;
    }

    public List<PairedSecondItem> getSecondRecords() {
        return secondRecords;
    }
}
