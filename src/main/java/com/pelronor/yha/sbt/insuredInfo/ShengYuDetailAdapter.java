/*
 * Shows each ShengYuDetail as a five-value item_interests row. ShengYuDetailHolder writes the row
 * labels once per inflated view, so each call here refills only the values.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ShengYuDetail;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShengYuDetailAdapter extends ListBaseAdapter<ShengYuDetail> {
    final UserShengYuInterests interests;

    public ShengYuDetailAdapter(UserShengYuInterests interests, Context context) {
        super(context);
        this.interests = interests;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        ShengYuDetailHolder holder;
        // Only a freshly inflated row builds a holder. A recycled row already carries one in its
        // tag, so its labels are not written again.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_interests, null);
            holder = new ShengYuDetailHolder(this, v);
        } else {
            holder = (ShengYuDetailHolder) v.getTag();
        }
        ShengYuDetail item = items.get(i);
        holder.valueView1.setText(item.getBenefitType());
        holder.valueView2.setText(item.getPeriod());
        // Only the amount gets the 元 suffix, so an amount of 500 shows as 500元. The other four
        // fields are set as returned.
        holder.valueView3.setText(String.valueOf(item.getAmount()) + "元");
        holder.valueView4.setText(item.getPayTime());
        holder.valueView5.setText(item.getPayMethod());
        return v;
    }

}
