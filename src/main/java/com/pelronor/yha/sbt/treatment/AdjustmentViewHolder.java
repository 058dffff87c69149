/*
 * Prepares one item_sbfw_dyff row for AdjustmentAdapter. It finds the title, label and value text
 * views, writes the four fixed labels (amount before, amount after, document number, adjustment
 * method) and makes ly_sbdy_item_4 visible. It then stores itself as the view's tag. The labels
 * are written once here, and the adapter overwrites only the package-visible value views on each
 * bind.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class AdjustmentViewHolder {

    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    private TextView nameView4;
    TextView titleView;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;
    private LinearLayout row1Layout; // 第四行

    final AdjustmentAdapter adapter;

    AdjustmentViewHolder(AdjustmentAdapter adapter, View view) {
        this.adapter = adapter;
        this.row1Layout = ((LinearLayout) view
                .findViewById(R.id.ly_sbdy_item_4));
        // This holder uses four label/value pairs and turns ly_sbdy_item_4 visible, while
        // BenefitHolder instead hides ly_sbdy_item_6 for its three pairs.
        this.row1Layout.setVisibility(View.VISIBLE);
        this.titleView = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_title));
        this.nameView1 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_1));
        this.nameView2 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_2));
        this.nameView3 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_3));
        this.nameView4 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_4));
        // Labels never change per row, so they are set only when the holder is built rather than
        // in getView.
        this.nameView1.setText("调整前待遇金额");
        this.nameView2.setText("调整后待遇金额");
        this.nameView3.setText("调整文号");
        this.nameView4.setText("调整方式");
        this.valueView1 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_1));
        this.valueView2 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_2));
        this.valueView3 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_3));
        this.valueView4 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_4));
        // The tag is set last, so the adapter's getTag cast finds a holder whose fields are all
        // assigned.
        view.setTag(this);
    }
}
