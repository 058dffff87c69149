/*
 * Adds three Strings read from the reply's JSON, name, area name and record date, to what
 * ApiResponse already carries. Gson fills them by the annotated keys.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

/**
 * The person's remote-treatment record: name, area and date.
 */
public class RecordResponse extends ApiResponse {
    @SerializedName("name")
    private String name;

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("recordDate")
    private String recordDate;

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getRecordDate() {
        return recordDate;
    }
}
