/*
 * Holds the six views of one insure_bill_item row, found once when the row is inflated, so the
 * adapter only sets text on them afterwards.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class YiLiaoBillViewHolder {
    final YiLiaoBillAdapter adapter;
    TextView amountView;
    TextView contributionBaseView;
    TextView employerPaymentView;
    TextView monthView;
    TextView personalPaymentView;
    TextView statusView;

    public YiLiaoBillViewHolder(YiLiaoBillAdapter adapter, View view) {
        this.adapter = adapter;
        this.monthView = (TextView) view.findViewById(R.id.tv_insure_month);
        this.contributionBaseView = (TextView) view.findViewById(R.id.tv_bill_jfjs);
        this.employerPaymentView = (TextView) view.findViewById(R.id.tv_bill_dwjf);
        this.personalPaymentView = (TextView) view.findViewById(R.id.tv_bill_grjf);
        this.statusView = (TextView) view.findViewById(R.id.tv_bill_hrzhzt);
        this.amountView = (TextView) view.findViewById(R.id.tv_bill_hrjine);
        // Storing the holder as the row's tag lets the adapter skip these lookups when a row is
        // recycled.
        view.setTag(this);
    }
}
