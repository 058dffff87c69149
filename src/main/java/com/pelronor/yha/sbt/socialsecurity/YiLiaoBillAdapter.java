package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ProcedureItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * One row per ProcedureItem; the row layout is shared with JMYLBillAdapter, which hides some of
 * its fields.
 */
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
        // Recycled rows carry their holder in the tag that YiLiaoBillViewHolder sets.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.insure_bill_item, null);
            holder = new YiLiaoBillViewHolder(this, view);
        } else {
            holder = (YiLiaoBillViewHolder) view.getTag();
        }
        ProcedureItem m = items.get(position);
        holder.monthView.setText(m.getMonth());
        // Each amount is shown as its String.valueOf form followed by 元.
        holder.contributionBaseView.setText(new StringBuilder(String.valueOf(m.getContributionBase())).append("元").toString());
        holder.employerPaymentView.setText(new StringBuilder(String.valueOf(m.getEmployerPayment())).append("元").toString());
        holder.personalPaymentView.setText(new StringBuilder(String.valueOf(m.getPersonalPayment())).append("元").toString());
        holder.amountView.setText(new StringBuilder(String.valueOf(m.getCreditedAmount())).append("元").toString());
        // Only status "1" gets the credited text and colour; any other value shows as not
        // credited. getCreditStatus() must not be null.
        if (m.getCreditStatus().equals("1")) {
            holder.statusView.setText("已到账");
            holder.statusView.setTextColor(this.activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            holder.statusView.setText("未到账");
            holder.statusView.setTextColor(this.activity.getResources().getColor(R.color.col_bill_whr));
        }
        return view;
    }
}
