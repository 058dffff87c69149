/*
 * Holds one formulary row as Gson reads it: name, drug class, dosage form, specification and
 * proportion, all Strings from the annotated JSON keys. The proportion stays text, so any ratio
 * arithmetic must parse it first, and the getters return every value unchanged.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One drug of the formulary, with the self-pay ratio of the person type asked for.
 */
public class DrugsItem implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("drugClass")
    private String drugClass;

    @SerializedName("dosageForm")
    private String dosageForm;

    @SerializedName("specification")
    private String specification;

    @SerializedName("proportion")
    private String proportion;

    public String getName() {
        return name;
    }

    public String getDrugClass() {
        return drugClass;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getSpecification() {
        return specification;
    }

    public String getProportion() {
        return proportion;
    }
}
