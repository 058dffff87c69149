/*
 * Caches the label and value TextViews of one item_interests row for the five-field detail list
 * and writes the fixed label text once. It then stores itself as the view's tag, so
 * ShengYuDetailAdapter can find it again when the row is recycled and fill only the value views.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class ShengYuDetailHolder {

    private TextView nameLabel1;

    private TextView nameLabel2;

    private TextView nameLabel3;

    private TextView nameLabel4;

    private TextView nameLabel5;

    private LinearLayout layout4;

    private LinearLayout layout5;

    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;
    TextView valueView5;
    final ShengYuDetailAdapter adapter;

    ShengYuDetailHolder(ShengYuDetailAdapter adapter, View v) {
        this.adapter = adapter;
        layout4 = (LinearLayout) v.findViewById(R.id.ly_sbdy_item_4);
        layout5 = (LinearLayout) v.findViewById(R.id.ly_sbdy_item_5);
        // Rows 4 and 5 are made visible here because this holder fills five fields. The
        // three-field ShengYuHolder uses the same layout and never changes these rows.
        layout4.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.VISIBLE);
        nameLabel1 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_1);
        nameLabel2 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_2);
        nameLabel3 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_3);
        nameLabel4 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_4);
        nameLabel5 = (TextView) v.findViewById(R.id.tv_sbdy_item_name_5);

        nameLabel1.setText("待遇类别");
        nameLabel2.setText("待遇所属期号");
        nameLabel3.setText("待遇金额");
        nameLabel4.setText("发放时间");
        nameLabel5.setText("待遇发放方式");

        valueView1 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_1);
        valueView2 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_2);
        valueView3 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_3);
        valueView4 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_4);
        valueView5 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_5);

        // Kept last so that every field is assigned before the adapter can read this holder back
        // from the tag on reuse.
        v.setTag(this);
    }
}
