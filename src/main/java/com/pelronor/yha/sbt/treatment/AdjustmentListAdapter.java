/*
 * Turns HistoryItem records into rows of the item_sbfw_dyff layout. Rows handed back by the list
 * are reused with the AdjustmentItemHolder already in their tag, so each call only rewrites the
 * title and four values.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.HistoryItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class AdjustmentListAdapter extends ListBaseAdapter<HistoryItem> {
    final JMYangLaoAdjustment adjustment;

    public AdjustmentListAdapter(JMYangLaoAdjustment adjustment, Context context) {
        super(context);
        this.adjustment = adjustment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse; building the holder here also tags
        // the new view, which the getTag cast below depends on.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_sbfw_dyff, null);
            new AdjustmentItemHolder(this, convertView);
        }

        AdjustmentItemHolder holder = (AdjustmentItemHolder) convertView.getTag();
        HistoryItem item = this.items.get(position);
        holder.titleView.setText(item.getTitle());
        // String concatenation adds the 元 suffix, so an amount of 1500 shows as "1500元" and a null
        // amount would show as "null元".
        holder.preAmountValue.setText(item.getAmountBefore() + "元");
        holder.postAmountValue.setText(item.getAmountAfter() + "元");
        holder.docNumberValue.setText(item.getDocumentNumber());
        holder.methodValue.setText(item.getAdjustMethod());
        return convertView;
    }
}
