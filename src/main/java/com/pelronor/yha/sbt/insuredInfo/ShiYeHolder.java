/*
 * Caches four label and four value views of an item_interests row, makes the fourth row visible
 * and writes the fixed labels once. It stores itself as the view's tag so ShiYeAdapter can reuse
 * the row and refill only the values.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShiYeHolder {
    private TextView nameLabel1;
    private TextView nameLabel2;
    private TextView nameLabel3;
    private TextView nameLabel4;
    private LinearLayout layout4;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;
    final ShiYeAdapter adapter;

    ShiYeHolder(ShiYeAdapter adapter, View v) {
        this.adapter = adapter;
        layout4 = (LinearLayout) v.findViewById(R.id.ly_sbdy_item_4);
        // Only row 4 is shown here. Row 5 is left as the layout defines it, because this holder
        // fills four fields.
        layout4.setVisibility(View.VISIBLE);
        nameLabel1 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_1);
        nameLabel2 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_2);
        nameLabel3 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_3);
        nameLabel4 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_4);
        nameLabel1.setText("缴费月份");
        nameLabel2.setText("缴费基数");
        nameLabel3.setText("单位缴费");
        nameLabel4.setText("个人缴费");
        valueView1 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_1);
        valueView2 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_2);
        valueView3 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_3);
        valueView4 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_4);
        // Set last, so a holder read back from the tag always has all of its views already found.
        v.setTag(this);
    }
}
