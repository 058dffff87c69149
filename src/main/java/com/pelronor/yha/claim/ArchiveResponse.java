/*
 * Gson-bound reply that turns the JSON "output" array into ArchiveItem records; the list stays
 * null if the key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ArchiveResponse extends ApiResponse {
    @SerializedName("output")
    private List<ArchiveItem> records;

    public List<ArchiveItem> getRecords() {
        return records;
    }
}
