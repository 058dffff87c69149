/*
 * Prepares one item_sbfw_dyff row for GrantAdapter. It finds the title and three label/value text
 * views, labels them grant amount, grant time and grant method, and stores itself as the view's
 * tag. Unlike the other holders, it changes the visibility of no row layout.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class GrantViewHolder {

    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;
    TextView titleView;
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;

    final GrantAdapter adapter;

    GrantViewHolder(GrantAdapter adapter, View view) {
        this.adapter = adapter;
        this.titleView = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_title));
        this.nameView1 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_1));
        this.nameView2 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_2));
        this.nameView3 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_name_3));
        // Labels are fixed per list, so they are set once here; the adapter only rewrites the
        // value views.
        this.nameView1.setText("发放金额");
        this.nameView2.setText("发放时间");
        this.nameView3.setText("发放方式");
        this.valueView1 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_1));
        this.valueView2 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_2));
        this.valueView3 = ((TextView) view
                .findViewById(R.id.tv_sbdy_item_value_3));
        // The tag is set last, so GrantAdapter's getTag cast finds a holder whose fields are all
        // assigned.
        view.setTag(this);
    }
}
