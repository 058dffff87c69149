/*
 * Gson-bound profile reply with raw-string fields named after their JSON keys, an "output" array
 * read as InsuranceItem records, and an insured-person number read from the "aac001" key. Any
 * field whose key is missing stays null.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;
import com.pelronor.yha.net.ApiResponse;

import java.util.List;

public class ProfileResponse extends ApiResponse {
    /**
     * The aac002 and aac003 fields keep their key names, while aac001 alone is renamed to
     * insuredId.
     */
    @SerializedName("aac002")
    private String aac002;

    @SerializedName("aac003")
    private String aac003;

    @SerializedName("yac006")
    private String yac006;

    @SerializedName("yac007")
    private String yac007;

    @SerializedName("yac008")
    private String yac008;

    @SerializedName("output")
    private List<InsuranceItem> records;

    /**
     * The insured person's number; the server leaves it empty while no card is bound.
     */
    @SerializedName("aac001")
    private String insuredId;

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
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

    public List<InsuranceItem> getRecords() {
        return records;
    }

    /**
     * To test for an unbound card, callers need to check for both null (key missing) and the empty
     * string.
     */
    public String getInsuredId() {
        return insuredId;
    }
}
