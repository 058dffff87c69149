/*
 * Fills recycled bill rows from the inherited items list of PharmacyItem records. It inflates
 * insure_bill_item only when no row view is passed in, and otherwise takes the holder back from
 * the view's tag. Each row shows the month, the personal payment with a 元 suffix, the person
 * category in the amount slot, and one of two status texts and colours. The contribution base and
 * employer rows are always hidden.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.PharmacyItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class JMYLBillAdapter extends ListBaseAdapter<PharmacyItem> {
    final JMYLInsuredBillActivity activity;

    public JMYLBillAdapter(JMYLInsuredBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View view, ViewGroup parent) {
        JMYLBillViewHolder holder;
        // A null view means there is no row to recycle. Otherwise the holder that
        // JMYLBillViewHolder's constructor stored as the tag is reused, so that tag must stay the
        // holder.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.insure_bill_item, null);
            holder = new JMYLBillViewHolder(this, view);
        } else {
            holder = (JMYLBillViewHolder) view.getTag();
        }
        PharmacyItem item = items.get(position);
        holder.monthView.setText(item.getMonth());
        holder.contributionBaseView.setVisibility(View.GONE);
        holder.employerPaymentView.setVisibility(View.GONE);
        holder.contributionBaseLayout.setVisibility(View.GONE);
        holder.employerLayout.setVisibility(View.GONE);
        holder.personalPaymentView.setText(item.getPersonalPayment() + "元");
        holder.amountView.setText(item.getPersonCategory());
        // Only the exact string "1" counts as credited; any other value gets the second text and
        // colour.
        if (item.getCreditStatus().equals("1")) {
            holder.statusView.setText("已到账");
            holder.statusView.setTextColor(this.activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            holder.statusView.setText("未到账");
            holder.statusView.setTextColor(this.activity.getResources().getColor(R.color.col_bill_whr));
        }
        return view;
    }
}
