package com.pelronor.yha.sbt.treatment;

import android.widget.TextView;

/**
 * Holds the text views of one hospital cost row for HospitalCostAdapter; the constructor only
 * keeps the adapter, and the seven view fields are assigned by whoever creates the holder.
 */
class TextViewHolder {

    final HospitalCostAdapter adapter;

    public TextView hospitalNameText;
    public TextView inHospitalTimeText;
    public TextView outHospitalTimeText;
    public TextView totalCostText;
    public TextView insuranceCostText;
    public TextView selfPayCostText;
    public TextView detailText;

    TextViewHolder(HospitalCostAdapter adapter) {
        this.adapter = adapter;
    }
}
