/*
 * Gson-bound person reply with five top-level strings and the "output" array read as InsureRecord
 * records, which are defined alongside it. Each value is the raw JSON string, and any key the
 * server omits leaves its field null.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class PersonInfoResponse extends ApiResponse {
    @SerializedName("name")
    private String name;

    /**
     * The JSON key is lowercase "idcard" while the field is idCard; the annotation bridges the two
     * spellings.
     */
    @SerializedName("idcard")
    private String idCard;

    /**
     * The yac006, yac007 and yac008 keys also appear in ProfileResponse, mapped the same way.
     */
    @SerializedName("yac006")
    private String yac006;

    @SerializedName("yac007")
    private String yac007;

    @SerializedName("yac008")
    private String yac008;

    @SerializedName("output")
    private List<InsureRecord> records;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getYac006() {
        return yac006;
    }

    public String getYac007() {
        return yac007;
    }

    public String getYac008() {
        return yac008;
    }

    public List<InsureRecord> getRecords() {
        return records;
    }
}
