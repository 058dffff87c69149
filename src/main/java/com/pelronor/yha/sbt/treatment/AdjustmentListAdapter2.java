/*
 * Binds MemberItem records to rows of the item_sbfw_dyff layout. Each row shows the amounts before
 * and after an adjustment in yuan, a document number and an adjustment method. A row is inflated
 * and given an AdjustmentViewHolder2 only when no recycled view is passed in. Later calls reuse
 * the holder stored in the row's tag.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.claim.MemberItem;
import com.pelronor.yha.sbt.ListBaseAdapter;

class AdjustmentListAdapter2 extends ListBaseAdapter<MemberItem> {
    final YangLaoAdjustment adjustment;

    public AdjustmentListAdapter2(YangLaoAdjustment adjustment, Context context) {
        super(context);
        this.adjustment = adjustment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
            // The holder registers itself with setTag, so the cast below also works for this new
            // row.
            new AdjustmentViewHolder2(this, itemView);
        }
        AdjustmentViewHolder2 viewHolder = (AdjustmentViewHolder2) itemView.getTag();
        MemberItem item = this.items.get(position);
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.valueView1.setText(String.valueOf(item.getAmountBefore()) + "元");
        viewHolder.valueView2.setText(String.valueOf(item.getAmountAfter()) + "元");
        viewHolder.valueView3.setText(item.getDocumentNumber());
        viewHolder.valueView4.setText(item.getAdjustMethod());
        return itemView;
    }
}
