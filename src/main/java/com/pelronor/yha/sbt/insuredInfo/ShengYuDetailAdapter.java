package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ShengYuDetail;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * Lists benefit payments in five columns of the shared item_interests layout, using
 * ShengYuDetailHolder.
 */
class ShengYuDetailAdapter extends ListBaseAdapter<ShengYuDetail> {
    final UserShengYuInterests interests;

    public ShengYuDetailAdapter(UserShengYuInterests interests, Context context) {
        super(context);
        this.interests = interests;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        ShengYuDetailHolder cygroup;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_interests, null);
            cygroup = new ShengYuDetailHolder(this, v);
        } else {
            cygroup = (ShengYuDetailHolder) v.getTag();
        }
        // Only the amount gets the unit suffix. The other four values are set exactly as the
        // getters return them.
        ShengYuDetail cybranch = items.get(i);
        cygroup.valueView1.setText(cybranch.getBenefitType());
        cygroup.valueView2.setText(cybranch.getPeriod());
        cygroup.valueView3.setText(String.valueOf(cybranch.getAmount()) + "元");
        cygroup.valueView4.setText(cybranch.getPayTime());
        cygroup.valueView5.setText(cybranch.getPayMethod());
        return v;
    }

}
