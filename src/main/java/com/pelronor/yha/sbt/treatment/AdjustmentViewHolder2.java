/*
 * Holds the title, label and value views of one item_sbfw_dyff row for AdjustmentListAdapter2. It
 * writes the four fixed labels once: amount before adjustment, amount after, document number and
 * method. After that, binding only fills values. The shared layout is set up here with its fourth
 * block shown and its sixth hidden, and the adapter never changes these afterwards.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class AdjustmentViewHolder2 {
    final AdjustmentListAdapter2 adapter;
    private LinearLayout itemLayout4;
    private LinearLayout itemLayout6;
    TextView titleView;
    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    private TextView nameView4;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;

    AdjustmentViewHolder2(AdjustmentListAdapter2 adapter2, View view) {
        this.adapter = adapter2;
        this.itemLayout4 = (LinearLayout) view.findViewById(R.id.ly_sbdy_item_4);
        // Visibility is set once per inflated row and recycled rows keep it, so setting it here is
        // enough.
        this.itemLayout4.setVisibility(View.VISIBLE);
        this.itemLayout6 = (LinearLayout) view.findViewById(R.id.ly_sbdy_item_6);
        this.itemLayout6.setVisibility(View.GONE);
        this.titleView = (TextView) view.findViewById(R.id.tv_sbdy_item_title);
        this.nameView1 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_1);
        this.nameView2 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_2);
        this.nameView3 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_3);
        this.nameView4 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_4);
        this.nameView1.setText("调整前待遇金额");
        this.nameView2.setText("调整后待遇金额");
        this.nameView3.setText("调整文号");
        this.nameView4.setText("调整方式");
        this.valueView1 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_1);
        this.valueView2 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_2);
        this.valueView3 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_3);
        this.valueView4 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_4);
        // AdjustmentListAdapter2 casts getTag() of every row to this class, so each inflated row
        // needs this call.
        view.setTag(this);
    }
}
