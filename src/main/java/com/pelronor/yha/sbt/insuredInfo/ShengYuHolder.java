/*
 * Caches the three label and three value views of an item_interests row and sets the fixed labels
 * once. It tags the view with itself so ShengYuAdapter can reuse it.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShengYuHolder {

    private TextView nameLabel1;
    private TextView nameLabel2;
    private TextView nameLabel3;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    final ShengYuAdapter adapter;

    ShengYuHolder(ShengYuAdapter adapter, View v) {
        this.adapter = adapter;
        nameLabel1 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_1);
        nameLabel2 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_2);
        nameLabel3 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_3);

        // The order of these calls has no effect. What matters is that each label view sits beside
        // the value slot ShengYuAdapter writes the matching field into.
        nameLabel2.setText("缴费基数");
        nameLabel1.setText("缴费月份");
        nameLabel3.setText("单位缴费");

        valueView1 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_1);
        valueView2 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_2);
        valueView3 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_3);

        v.setTag(this);
    }
}
