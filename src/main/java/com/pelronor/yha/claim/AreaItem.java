/*
 * Serializable value holding one area's name and code, which Gson fills from JSON keys of the same
 * names.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaItem implements Serializable {
    @SerializedName("areaName")
    private String areaName;

    @SerializedName("areaCode")
    private String areaCode;

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
