/*
 * Serializable pair that Gson fills from keys "aaz289" and "aaa044" into code and category, so the
 * Java names differ from the keys.
 */
package com.pelronor.yha.net.records;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecordItem implements Serializable {
    @SerializedName("aaz289")
    private String code;

    @SerializedName("aaa044")
    private String category;

    public String getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }
}
