/*
 * Prepares one item_sbfw_dyff row for DetailAdapter. It makes the fourth and fifth row layouts
 * visible, finds the title and six label/value text views and sets the fixed labels: dosage form,
 * specification, unit price, quantity, total and item type. Finally it stores itself as the view's
 * tag. The labels are written once, and the adapter overwrites only the package-visible value
 * views on each bind.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class DetailViewHolder {

    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    private TextView nameView4;
    private TextView nameView5;
    private TextView nameView6;

    TextView titleView;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;
    TextView valueView5;
    TextView valueView6;

    private LinearLayout row1Layout; // 第四行
    private LinearLayout row2Layout; // 第五行

    final DetailAdapter adapter;

    DetailViewHolder(DetailAdapter adapter, View view) {
        this.adapter = adapter;
        this.row1Layout = (LinearLayout) view.findViewById(R.id.ly_sbdy_item_4);
        // Both extra rows are shown because this list uses six label/value pairs, against four in
        // AdjustmentViewHolder and three in GrantViewHolder.
        this.row1Layout.setVisibility(View.VISIBLE);
        this.row2Layout = (LinearLayout) view.findViewById(R.id.ly_sbdy_item_5);
        this.row2Layout.setVisibility(View.VISIBLE);

        this.titleView = ((TextView) view.findViewById(R.id.tv_sbdy_item_title));
        this.nameView1 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_1));
        this.nameView2 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_2));
        this.nameView3 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_3));
        this.nameView4 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_4));
        this.nameView5 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_5));
        this.nameView6 = ((TextView) view.findViewById(R.id.tv_sbdy_item_name_6));
        // The inner spaces pad the two-character labels toward the width of the four-character
        // last label.
        this.nameView1.setText("剂    型");
        this.nameView2.setText("规    格");
        this.nameView3.setText("单    价");
        this.nameView4.setText("数    量");
        this.nameView5.setText("合    计");
        this.nameView6.setText("项目类型");
        this.valueView1 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_1));
        this.valueView2 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_2));
        this.valueView3 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_3));
        this.valueView4 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_4));
        this.valueView5 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_5));
        this.valueView6 = ((TextView) view.findViewById(R.id.tv_sbdy_item_value_6));
        // The tag is set last, so DetailAdapter's getTag cast finds a holder whose fields are all
        // assigned.
        view.setTag(this);
    }
}
