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

    /**
     * Recycled views must carry an SbdyItemHolder tag. A view built for another holder type would
     * fail the cast.
     */
    @Override
    public View getView(int i, View v, ViewGroup parent) {
        SbdyItemHolder cygroup;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_interests, null);
            cygroup = new SbdyItemHolder(this, v);
        } else {
            cygroup = (SbdyItemHolder) v.getTag();
        }
        SummaryItem cyphoto = items.get(i);
        cygroup.valueView1.setText(cyphoto.getPayMonth());
        cygroup.valueView2.setText(String.valueOf(cyphoto.getPayBase()) + "元");
        // Slot 4 is filled before slot 3. Each slot is independent, so the order has no effect.
        cygroup.valueView4.setText(String.valueOf(cyphoto.getPersonalPay()) + "元");
        cygroup.valueView3.setText(String.valueOf(cyphoto.getUnitPay()) + "元");
        return v;
    }

}
