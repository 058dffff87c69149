/*
 * Holds the title and three label/value text views of an item_sbfw_dyff row for a GongShangAdapter
 * list. It labels the pairs benefit amount, payment time and payment method, hides ly_sbdy_item_6
 * and attaches itself to the view as its tag. The value views stay package-visible so the adapter
 * can fill them per position, while the labels are written only once here.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class BenefitHolder {
    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    TextView titleView;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    private LinearLayout extraLayout; // 第六行
    final GongShangAdapter adapter;

    BenefitHolder(GongShangAdapter adapter, View view) {
        this.adapter = adapter;
        this.extraLayout = ((LinearLayout) view.findViewById(R.id.ly_sbdy_item_6));
        // GONE rather than INVISIBLE, so the unused sixth row takes no space in the row.
        this.extraLayout.setVisibility(View.GONE);
        this.titleView = ((TextView) view.findViewById(R.id.tv_sbdy_item_title));
        this.nameView1 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_1));
        this.nameView2 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_2));
        this.nameView3 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_3));
        this.nameView1.setText("待遇金额");
        this.nameView2.setText("发放时间");
        this.nameView3.setText("发放方式");
        this.valueView1 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_1));
        this.valueView2 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_2));
        this.valueView3 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_3));
        // The adapter reads this holder back through getTag, so every inflated view must pass
        // through this constructor before it is bound.
        view.setTag(this);
    }
}
