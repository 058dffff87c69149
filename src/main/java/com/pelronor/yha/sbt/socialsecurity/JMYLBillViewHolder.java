/*
 * Holds the views of one insure_bill_item row, looked up once when the row is inflated. It is
 * attached to the row as its tag so the adapter can reuse it.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class JMYLBillViewHolder {
    final JMYLBillAdapter adapter;
    TextView amountView;
    TextView contributionBaseView;
    /**
     * Container rows that the JMYL adapter hides along with their text views.
     */
    LinearLayout contributionBaseLayout;
    TextView employerPaymentView;
    LinearLayout employerLayout;
    TextView monthView;
    TextView personalPaymentView;
    TextView statusView;
    private TextView titleView;

    public JMYLBillViewHolder(JMYLBillAdapter adapter, View view) {
        this.adapter = adapter;
        this.monthView = (TextView) view.findViewById(R.id.tv_insure_month);
        this.titleView = (TextView) view.findViewById(R.id.tv_title_hrjine);
        // The title text is set once here, so every reused row keeps it without the adapter
        // touching it again.
        this.titleView.setText("人员类别");
        this.contributionBaseView = (TextView) view.findViewById(R.id.tv_bill_jfjs);
        this.employerPaymentView = (TextView) view.findViewById(R.id.tv_bill_dwjf);
        this.personalPaymentView = (TextView) view.findViewById(R.id.tv_bill_grjf);
        this.statusView = (TextView) view.findViewById(R.id.tv_bill_hrzhzt);
        this.contributionBaseLayout = (LinearLayout) view.findViewById(R.id.ll_bill_jfjs);
        this.employerLayout = (LinearLayout) view.findViewById(R.id.ll_bill_dwjf);
        this.amountView = (TextView) view.findViewById(R.id.tv_bill_hrjine);
        // Storing the holder as the tag is what getView reads back for recycled rows.
        view.setTag(this);
    }
}
