/*
 * Binds ConsultationItem records to item_sbfw_dyff rows, showing an amount in yuan, a grant time
 * and a grant method. A GrantViewHolder2 is created and stored in the row's tag only when a new
 * row is inflated. Recycled rows reuse that holder.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.claim.ConsultationItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class GrantListAdapter2 extends ListBaseAdapter<ConsultationItem> {
    final YangLaoGrant grant;

    public GrantListAdapter2(YangLaoGrant grant, Context context) {
        super(context);
        this.grant = grant;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
            new GrantViewHolder2(this, itemView);
        }
        GrantViewHolder2 viewHolder = (GrantViewHolder2) itemView.getTag();
        ConsultationItem item = this.items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.valueView1.setText(String.valueOf(item.getAmount()) + "元");
        viewHolder.valueView2.setText(item.getGrantTime());
        viewHolder.valueView3.setText(item.getGrantMethod());
        // The adjustment and reissue holders hide this block once at creation, but this adapter
        // hides it on every bind.
        viewHolder.itemLayout6.setVisibility(View.GONE);
        return itemView;
    }
}
