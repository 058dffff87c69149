/*
 * A row that Gson fills from JSON. Each field is bound by SerializedName to its JSON key, and
 * dates and costs stay as the strings the server sent, without parsing.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One hospital stay and its costs.
 */
public class CatalogItem implements Serializable {
    /**
     * Filled from the inHosNo key.
     */
    @SerializedName("inHosNo")
    private String inHosNo;

    @SerializedName("hospitalName")
    private String hospitalName;

    @SerializedName("inHospitalTime")
    private String inHospitalTime;

    @SerializedName("outHospitalTime")
    private String outHospitalTime;

    /**
     * The three costs are separate strings; nothing here checks that they add up.
     */
    @SerializedName("totalCost")
    private String totalCost;

    @SerializedName("insuranceCost")
    private String insuranceCost;

    @SerializedName("selfPayCost")
    private String selfPayCost;

    public String getInHosNo() {
        return inHosNo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getInHospitalTime() {
        return inHospitalTime;
    }

    public String getOutHospitalTime() {
        return outHospitalTime;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getInsuranceCost() {
        return insuranceCost;
    }

    public String getSelfPayCost() {
        return selfPayCost;
    }
}
