/*
 * Binds each ShengYuItem in the inherited items list to a row of the shared item_interests layout
 * with three values, reusing recycled rows through the ShengYuHolder stored in each row's tag.
 */
package com.pelronor.yha.sbt.insuredInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ShengYuItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShengYuAdapter extends ListBaseAdapter<ShengYuItem> {
    final UserShengYuInterests interests;

    public ShengYuAdapter(UserShengYuInterests interests, Context context) {
        super(context);
        this.interests = interests;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        ShengYuHolder holder;
        // A null v means there is no recycled row, so one is inflated with a null parent and a
        // holder is built that tags the view with itself. A reused v must have been made here, or
        // the cast below fails.
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_interests, null);
            holder = new ShengYuHolder(this, v);
        } else {
            holder = (ShengYuHolder) v.getTag();
        }
        ShengYuItem item = items.get(i);
        // Each amount passes through String.valueOf and gets the 元 suffix, so a pay base of 3000
        // shows as 3000元. The slots follow the label order that ShengYuHolder sets.
        holder.valueView2.setText(String.valueOf(item.getPayBase()) + "元");
        holder.valueView1.setText(item.getPayMonth());
        holder.valueView3.setText(String.valueOf(item.getUnitPay()) + "元");
        return v;
    }

}
