/*
 * Binds each PairedFirstItem to a four-value item_interests row. Recycled rows are reused through
 * the ShiYeHolder stored in their tag, so only the values are refilled each time.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.PairedFirstItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShiYeAdapter extends ListBaseAdapter<PairedFirstItem> {
    final UserShiYeInterests interests;

    public ShiYeAdapter(UserShiYeInterests interests, Context context) {
        super(context);
        this.interests = interests;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        ShiYeHolder holder;
        // A null v means a new row is inflated with a null parent. A recycled v must come from
        // this method, because its tag is cast to ShiYeHolder.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_interests, null);
            holder = new ShiYeHolder(this, v);
        } else {
            holder = (ShiYeHolder) v.getTag();
        }
        PairedFirstItem item = items.get(i);
        holder.valueView2.setText(String.valueOf(item.getPayBase()) + "元");
        holder.valueView1.setText(item.getPayMonth());
        holder.valueView3.setText(String.valueOf(item.getUnitPay()) + "元");
        // All three amounts get the 元 suffix after String.valueOf, so a personal pay of 200 shows
        // as 200元. The month is set as returned.
        holder.valueView4.setText(String.valueOf(item.getPersonalPay()) + "元");
        return v;
    }

}
