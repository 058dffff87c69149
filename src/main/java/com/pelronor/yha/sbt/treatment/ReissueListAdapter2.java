/*
 * Binds RegistrationItem records to item_sbfw_dyff rows, showing an amount in yuan, a grant
 * status, a grant time and a period. Rows are inflated and given a ReissueViewHolder only when no
 * recycled view is supplied. Otherwise the holder already stored in the row's tag is reused.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.claim.RegistrationItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ReissueListAdapter2 extends ListBaseAdapter<RegistrationItem> {
    final YangLaoReissue reissue;

    public ReissueListAdapter2(YangLaoReissue reissue, Context context) {
        super(context);
        this.reissue = reissue;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
            new ReissueViewHolder(this, itemView);
        }
        // The holder's constructor set this tag, so the cast holds for new and recycled rows
        // alike.
        ReissueViewHolder viewHolder = (ReissueViewHolder) itemView.getTag();
        RegistrationItem item = this.items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.valueView1.setText(String.valueOf(item.getAmount()) + "元");
        viewHolder.valueView2.setText(item.getGrantStatus());
        viewHolder.valueView3.setText(item.getGrantTime());
        viewHolder.valueView4.setText(item.getPeriod());
        return itemView;
    }
}
