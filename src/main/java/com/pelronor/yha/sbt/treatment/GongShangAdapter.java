/*
 * Fills rows of the shared benefit-item layout with a GongShangItem's title, its amount with 元
 * appended, its grant time and its grant method, using a BenefitHolder kept in each row view's
 * tag.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.claim.GongShangItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class GongShangAdapter extends ListBaseAdapter<GongShangItem> {

    final GongShangTreatment treatment;

    public GongShangAdapter(GongShangTreatment treatment, Context context) {
        super(context);
        this.treatment = treatment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BenefitHolder holder;
        // A row is inflated and given a new holder only when there is no view to recycle;
        // otherwise the existing row is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_sbfw_dyff, null);

            holder = new BenefitHolder(this, convertView);
        }

        // Both new and recycled rows read their holder back from the tag, so the cast needs a
        // BenefitHolder stored there.
        holder = (BenefitHolder) convertView.getTag();
        GongShangItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.valueView1.setText(item.getAmount()+"元");
        holder.valueView2.setText(item.getGrantTime());
        holder.valueView3.setText(item.getGrantMethod());

        return convertView;
    }
}
