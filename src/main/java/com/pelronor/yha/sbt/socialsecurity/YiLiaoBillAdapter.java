/*
 * Fills recycled bill rows from the inherited items list of ProcedureItem records. It inflates
 * insure_bill_item only when no row view is passed in, and otherwise takes the holder from the
 * tag. Each row shows the month, contribution base, employer payment, personal payment and
 * credited amount, each with a 元 suffix. It also shows one of two status texts and colours.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ProcedureItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class YiLiaoBillAdapter extends ListBaseAdapter<ProcedureItem> {
    final JGYiLiaoInsuredBillActivity activity;

    public YiLiaoBillAdapter(JGYiLiaoInsuredBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View view, ViewGroup parent) {
        YiLiaoBillViewHolder holder;
        // A null view means a fresh row; otherwise the YiLiaoBillViewHolder stored as the tag is
        // reused.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.insure_bill_item, null);
            holder = new YiLiaoBillViewHolder(this, view);
        } else {
            holder = (YiLiaoBillViewHolder) view.getTag();
        }
        ProcedureItem item = items.get(position);
        holder.monthView.setText(item.getMonth());
        holder.contributionBaseView.setText(item.getContributionBase() + "元");
        holder.employerPaymentView.setText(item.getEmployerPayment() + "元");
        holder.personalPaymentView.setText(item.getPersonalPayment() + "元");
        holder.amountView.setText(item.getCreditedAmount() + "元");
        // Only the exact string "1" counts as credited; any other value shows the second text and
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
