/*
 * Fills the rows of the adjustment list for a JGYangLaoAdjustment from MemberItem records. A row
 * view is inflated only when no recycled view is passed in, and an AdjustmentViewHolder then
 * attaches itself to it as the tag. Each getView call rewrites the title, amounts before and
 * after, document number and adjustment method, so no value from an earlier row is left behind.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.MemberItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class AdjustmentAdapter extends ListBaseAdapter<MemberItem> {

    final JGYangLaoAdjustment adjustment;

    public AdjustmentAdapter(JGYangLaoAdjustment adjustment, Context context) {
        super(context);
        this.adjustment = adjustment;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Only a newly inflated view gets a holder; a recycled view already carries one in its
        // tag, which the cast below relies on.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            new AdjustmentViewHolder(this, view);
        }
        AdjustmentViewHolder holder = (AdjustmentViewHolder) view
                .getTag();
        MemberItem item = this.items.get(position);
        holder.titleView.setText(item.getTitle());
        // String concatenation turns a null amount into the text "null元".
        holder.valueView1.setText(item.getAmountBefore() + "元");
        holder.valueView2.setText(item.getAmountAfter() + "元");
        holder.valueView3.setText(item.getDocumentNumber());
        holder.valueView4.setText(item.getAdjustMethod());
        return view;
    }
}
