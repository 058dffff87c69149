/*
 * Binds each SummaryItem to a four-value item_interests row. Recycled rows are reused through the
 * SbdyItemHolder kept in the row's tag, so each call sets only the values.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.SummaryItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class YangLaoAdapter extends ListBaseAdapter<SummaryItem> {


    final UserYangLaoInterests interests;

    public YangLaoAdapter(UserYangLaoInterests interests, Context context) {
        super(context);
        this.interests = interests;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        SbdyItemHolder holder;
        // A null v means a new row is inflated and gets its holder. A reused v must carry an
        // SbdyItemHolder tag, or the cast fails.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_interests, null);
            holder = new SbdyItemHolder(this, v);
        } else {
            holder = (SbdyItemHolder) v.getTag();
        }
        SummaryItem item = items.get(i);
        holder.valueView1.setText(item.getPayMonth());
        // Amounts get the 元 suffix after String.valueOf, so a pay base of 4000 shows as 4000元. The
        // month is set as returned.
        holder.valueView2.setText(String.valueOf(item.getPayBase()) + "元");
        holder.valueView4.setText(String.valueOf(item.getPersonalPay()) + "元");
        holder.valueView3.setText(String.valueOf(item.getUnitPay()) + "元");
        return v;
    }

}
