/*
 * A view holder for YangLaoAdapter's rows. The constructor shows the fourth column, writes the
 * four fixed labels, keeps the four value views and stores itself as the row's tag, so a recycled
 * row can hand the holder back and only the values need setting.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 * Caches the four value views of a pension item_interests row and sets its column labels once.
 */
class SbdyItemHolder {
    /**
     * valueView1 to valueView4 sit under the labels 缴费月份, 缴费基数, 单位缴费 and 个人缴费, in that order.
     */
    TextView valueView1;
    TextView valueView2;
    TextView valueView3;
    TextView valueView4;
    /**
     * Kept here but not read by the constructor.
     */
    final YangLaoAdapter adapter;

    SbdyItemHolder(YangLaoAdapter adapter, View v) {
        this.adapter = adapter;
        ((LinearLayout) v.findViewById(R.id.ly_sbdy_item_4)).setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.tv_sbdy_item_name_1)).setText("缴费月份");
        ((TextView) v.findViewById(R.id.tv_sbdy_item_name_2)).setText("缴费基数");
        ((TextView) v.findViewById(R.id.tv_sbdy_item_name_3)).setText("单位缴费");
        ((TextView) v.findViewById(R.id.tv_sbdy_item_name_4)).setText("个人缴费");
        valueView1 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_1);
        valueView2 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_2);
        valueView3 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_3);
        valueView4 = (TextView) v.findViewById(R.id.tv_sbdy_item_value_4);
        // This tag is how a recycled row returns its holder without another round of lookups.
        v.setTag(this);
    }
}
