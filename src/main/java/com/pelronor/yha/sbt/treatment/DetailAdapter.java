/*
 * Shows the cost detail rows of HospitalCostDetailActivity. Each ProviderItem fills an
 * item_sbfw_dyff view through a DetailViewHolder: the item name becomes the title, and the six
 * value views receive dosage form, specification, unit price, quantity, total and item type.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ProviderItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class DetailAdapter extends ListBaseAdapter<ProviderItem> {

    final HospitalCostDetailActivity activity;

    public DetailAdapter(HospitalCostDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            // The holder tags the view itself; the cast below depends on that.
            new DetailViewHolder(this, view);
        }

        DetailViewHolder viewHolder = (DetailViewHolder) view.getTag();
        ProviderItem item = this.items.get(position);
        viewHolder.titleView.setText(item.getItemName());
        viewHolder.valueView1.setText(item.getDosageForm());
        viewHolder.valueView2.setText(item.getSpecification());
        // Only unit price and total get the "元" suffix; a null price shows as "null元".
        viewHolder.valueView3.setText(item.getUnitPrice() + "元");
        viewHolder.valueView4.setText(item.getQuantity());
        viewHolder.valueView5.setText(item.getTotal() + "元");
        viewHolder.valueView6.setText(item.getItemType());

        return view;
    }
}
