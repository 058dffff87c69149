/*
 * Holds one cost line filled by Gson: item name and type, dosage form, specification, unit price,
 * quantity and total, all Strings from the annotated keys. The total is read as sent and is not
 * computed here from unit price times quantity, so a caller that needs numbers must parse each
 * field.
 */
package com.pelronor.yha.claim;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cost item of a hospital stay.
 */
public class ProviderItem implements Serializable {
    @SerializedName("itemName")
    private String itemName;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("dosageForm")
    private String dosageForm;

    @SerializedName("specification")
    private String specification;

    @SerializedName("unitPrice")
    private String unitPrice;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("total")
    private String total;

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getSpecification() {
        return specification;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }
}
