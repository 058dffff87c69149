/*
 * Fills item_sbfw_dyff rows from ClaimItem records, reusing recycled rows and the
 * ReissueItemHolder in their tag. Each call rewrites the title, amount, status, time and period
 * values.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ClaimItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ReissueListAdapter extends ListBaseAdapter<ClaimItem> {
    final JMYangLaoReissue reissue;

    public ReissueListAdapter(JMYangLaoReissue reissue, Context context) {
        super(context);
        this.reissue = reissue;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView gets a new layout and holder; the holder's constructor tags the
        // view, which the cast below needs.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
            new ReissueItemHolder(this, convertView);
        }

        ReissueItemHolder holder = (ReissueItemHolder) convertView.getTag();
        ClaimItem item = this.items.get(position);
        holder.titleView.setText(item.getTitle());
        // 元 is added by concatenation, so 80 shows as "80元"; the status, time and period strings
        // are shown unchanged.
        holder.amountValue.setText(item.getAmount() + "元");
        holder.statusValue.setText(item.getGrantStatus());
        holder.timeValue.setText(item.getGrantTime());
        holder.periodValue.setText(item.getPeriod());
        return convertView;
    }
}
