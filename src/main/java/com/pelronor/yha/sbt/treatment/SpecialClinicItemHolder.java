/*
 * Binds the views of one row of the shared benefit-item layout for the special clinic list. The
 * fourth row is shown and the sixth hidden, the four name labels get fixed captions, and the title
 * and value views are kept for the adapter. The holder then stores itself as the row's tag, which
 * is where the adapter reads it from.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class SpecialClinicItemHolder {

    final SpecialClinicAdapter adapter;

    /**
     * Title and value views are package-visible so the adapter can write each item's data into
     * them; the name views are only set here.
     */
    TextView titleView;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;

    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    private TextView nameView4;

    private LinearLayout rowLayout4;
    private LinearLayout rowLayout6;

    SpecialClinicItemHolder(SpecialClinicAdapter adapter, View convertView) {
        this.adapter = adapter;
        rowLayout4 = (LinearLayout)convertView.findViewById(R.id.ly_sbdy_item_4);
        // item_sbfw_dyff is also inflated by GongShangAdapter, so this list sets the visibility of
        // these rows itself.
        rowLayout4.setVisibility(View.VISIBLE);
        rowLayout6 = (LinearLayout)convertView.findViewById(R.id.ly_sbdy_item_6);
        rowLayout6.setVisibility(View.GONE);

        titleView = (TextView)convertView.findViewById(R.id.tv_sbdy_item_title);
        nameView1 = (TextView)convertView.findViewById(R.id.tv_sbdy_item_name_1);
        nameView2 = (TextView)convertView.findViewById(R.id.tv_sbdy_item_name_2);
        nameView3 = (TextView)convertView.findViewById(R.id.tv_sbdy_item_name_3);
        nameView4 = (TextView)convertView.findViewById(R.id.tv_sbdy_item_name_4);

        // Captions are set once when the row is created; recycled rows keep them, since every row
        // in this list uses the same four.
        nameView1.setText("就诊时间");
        nameView2.setText("费用总额");
        nameView3.setText("报销总额");
        nameView4.setText("个人支付");


        valueView1 =(TextView)convertView.findViewById(R.id.tv_sbdy_item_value_1);
        valueView2 =(TextView)convertView.findViewById(R.id.tv_sbdy_item_value_2);
        valueView3 =(TextView)convertView.findViewById(R.id.tv_sbdy_item_value_3);
        valueView4 =(TextView)convertView.findViewById(R.id.tv_sbdy_item_value_4);
        // The adapter casts getTag() to this class right after construction, so this call must
        // stay.
        convertView.setTag(this);
    }

}
