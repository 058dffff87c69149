package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

/**
 * One unemployment benefit payment, with its kind.
 */
public class BenefitPeriodItem extends ConsultationItem {
    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
