/*
 * Holds one visit record as Gson fills it: title, visit time, total cost, reimbursed amount and
 * personal payment. All are Strings from the annotated keys, and nothing here checks that the
 * reimbursed and personal amounts add up to the total.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One special-clinic visit.
 */
public class HospitalItem implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("visitTime")
    private String visitTime;

    @SerializedName("totalCost")
    private String totalCost;

    @SerializedName("reimbursedAmount")
    private String reimbursedAmount;

    @SerializedName("personalPayment")
    private String personalPayment;

    public String getTitle() {
        return title;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public String getReimbursedAmount() {
        return reimbursedAmount;
    }

    public String getPersonalPayment() {
        return personalPayment;
    }
}
