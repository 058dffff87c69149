/*
 * Serializable element of PersonInfoResponse's "output" list, holding an insure code and a first
 * date as raw strings; either one stays null if its key is absent.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsureRecord implements Serializable {
    @SerializedName("insureCode")
    private String insureCode;

    @SerializedName("firstDate")
    private String firstDate;

    public String getInsureCode() {
        return insureCode;
    }

    public String getFirstDate() {
        return firstDate;
    }
}
