package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.PairedSecondItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * Lists benefit payments in five columns of the shared item_interests layout, using
 * ShiYeDetailHolder.
 */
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
        ShiYeDetailHolder cygroup;
        if (v == null)
        {
            // With a null parent, the layout params declared on the XML root are dropped, and the
            // list supplies its own.
            v = LayoutInflater.from(this.context).inflate(R.layout.item_interests, null);
            cygroup = new ShiYeDetailHolder(this, v);
        }
        else
        {
            cygroup = (ShiYeDetailHolder)v.getTag();
        }
        // Only the amount gets the unit suffix. The other four values are set exactly as returned.
        PairedSecondItem cybranch = this.items.get(i);
        cygroup.valueView1.setText(cybranch.getBenefitType());
        cygroup.valueView2.setText(cybranch.getPeriod());
        cygroup.valueView3.setText(String.valueOf(cybranch.getAmount()) + "元");
        cygroup.valueView4.setText(cybranch.getPayTime());
        cygroup.valueView5.setText(cybranch.getPayMethod());
        return v;
    }
}
