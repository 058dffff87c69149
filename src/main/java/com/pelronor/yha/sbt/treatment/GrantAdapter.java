/*
 * Renders the ConsultationItem records of a JGYangLaoGrant into item_sbfw_dyff rows through
 * GrantViewHolder. Each bind writes the title, the amount with "元", the grant time and the grant
 * method, replacing whatever a recycled view showed before.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ConsultationItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class GrantAdapter extends ListBaseAdapter<ConsultationItem> {

    final JGYangLaoGrant grant;

    public GrantAdapter(JGYangLaoGrant grant, Context context) {
        super(context);
        this.grant = grant;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_sbfw_dyff, null);
            // The holder registers itself as the view's tag, so only fresh views need one.
            new GrantViewHolder(this, view);
        }

        GrantViewHolder holder = (GrantViewHolder) view
                .getTag();
        ConsultationItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        // A null amount shows as "null元" through string concatenation.
        holder.valueView1.setText(item.getAmount()
                + "元");
        holder.valueView2.setText(item.getGrantTime());
        holder.valueView3.setText(item.getGrantMethod());
        return view;
    }
}
