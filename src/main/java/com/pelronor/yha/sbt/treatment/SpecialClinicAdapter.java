/*
 * Fills rows of the shared benefit-item layout for FragSpecialClinic with a HospitalItem's title,
 * visit time, and total, reimbursed and personal amounts. The SpecialClinicItemHolder constructor
 * stores itself in the new row's tag, so new and recycled rows both get their holder from getTag.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.claim.HospitalItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class SpecialClinicAdapter extends ListBaseAdapter<HospitalItem> {

    final FragSpecialClinic clinic;

    public SpecialClinicAdapter(FragSpecialClinic clinic, Context context) {
        super(context);
        this.clinic = clinic;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SpecialClinicItemHolder holder;
        // A row is inflated and its holder built only when nothing can be recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_sbfw_dyff, null);

            holder = new SpecialClinicItemHolder(this, convertView);
        }

        holder = (SpecialClinicItemHolder) convertView.getTag();
        HospitalItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.valueView1.setText(item.getVisitTime());
        // The three amounts are shown as returned with 元 appended; no rounding or formatting
        // happens here.
        holder.valueView2.setText(item.getTotalCost()+"元");
        holder.valueView3.setText(item.getReimbursedAmount()+"元");
        holder.valueView4.setText(item.getPersonalPayment()+"元");

        return convertView;
    }
}
