/*
 * Shows each PairedSecondItem as a five-value item_interests row. ShiYeDetailHolder writes the
 * labels once per inflated view, so each call here sets only the five values.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.PairedSecondItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShiYeDetailAdapter
        extends ListBaseAdapter<PairedSecondItem>
{
    final UserShiYeInterests interests;

    public ShiYeDetailAdapter(UserShiYeInterests interests, Context context)
    {
        super(context);
        this.interests = interests;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent)
    {
        ShiYeDetailHolder holder;
        // Only a newly inflated row gets a holder, and its constructor tags the view. A recycled
        // row must come from this method for the cast below to succeed.
        if (v == null)
        {
            v = LayoutInflater.from(this.context).inflate(R.layout.item_interests, null);
            holder = new ShiYeDetailHolder(this, v);
        }
        else
        {
            holder = (ShiYeDetailHolder)v.getTag();
        }
        PairedSecondItem item = this.items.get(i);
        holder.valueView1.setText(item.getBenefitType());
        holder.valueView2.setText(item.getPeriod());
        // Only the amount gets the 元 suffix, so an amount of 800 shows as 800元. The other four
        // fields are shown as returned.
        holder.valueView3.setText(String.valueOf(item.getAmount()) + "元");
        holder.valueView4.setText(item.getPayTime());
        holder.valueView5.setText(item.getPayMethod());
        return v;
    }
}
