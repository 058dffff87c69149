/*
 * Holds the views of one item_sbfw_dyff row for GrantListAdapter2 and sets three fixed labels
 * once: grant amount, grant time and grant method. The fourth block's views and visibility are
 * left as the layout declares them. itemLayout6 is package-visible so the adapter can hide it on
 * each bind.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class GrantViewHolder2 {
    final GrantListAdapter2 adapter;
    TextView titleView;
    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    LinearLayout itemLayout6;

    GrantViewHolder2(GrantListAdapter2 adapter2, View view) {
        this.adapter = adapter2;
        this.titleView = (TextView) view.findViewById(R.id.tv_sbdy_item_title);
        this.nameView1 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_1);
        this.nameView2 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_2);
        this.nameView3 = (TextView) view.findViewById(R.id.tv_sbdy_item_name_3);
        this.nameView1.setText("发放金额");
        this.nameView2.setText("发放时间");
        this.nameView3.setText("发放方式");
        this.valueView1 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_1);
        this.valueView2 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_2);
        this.valueView3 = (TextView) view.findViewById(R.id.tv_sbdy_item_value_3);
        this.itemLayout6 = (LinearLayout) view.findViewById(R.id.ly_sbdy_item_6);
        // The adapter reads this back through getTag() when a row is recycled.
        view.setTag(this);
    }
}
