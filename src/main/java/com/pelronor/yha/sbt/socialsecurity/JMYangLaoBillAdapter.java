/*
 * Binds DoctorItem records to recycled insure_bill_item rows for JMYangLaoInsuredBillActivity,
 * keeping a JMYangLaoBillViewHolder in each row's tag. A row shows month, payment base, personal
 * payment and arrival status, and hides the company-payment and amount parts.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.DoctorItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * 缴费账单列表适配器
 */
class JMYangLaoBillAdapter extends ListBaseAdapter<DoctorItem> {

    final JMYangLaoInsuredBillActivity activity;

    public JMYangLaoBillAdapter(JMYangLaoInsuredBillActivity activity, Context context) {
        super(context);

        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflating with a null parent is the reason for the lint suppression. The holder
            // constructor stores itself in the tag, which is read back just below.
            convertView = LayoutInflater.from(context).inflate(R.layout.insure_bill_item, null);
            new JMYangLaoBillViewHolder(this, convertView);
        }

        JMYangLaoBillViewHolder viewHolder = (JMYangLaoBillViewHolder) convertView.getTag();
        DoctorItem model = items.get(position);
        viewHolder.monthText.setText(model.getMonth());
        viewHolder.paymentBaseText.setText(model.getPaymentBase() + "元");
        // Every text, color and visibility is set on each bind, so a recycled row carries nothing
        // over from its previous item.
        viewHolder.companyPayText.setVisibility(View.GONE);
        viewHolder.companyPayLayout.setVisibility(View.GONE);
        viewHolder.amountLayout.setVisibility(View.GONE);
        viewHolder.lineImage.setVisibility(View.GONE);
        viewHolder.personalPayText.setText(model.getPersonalPay() + "元");
        // getStatus() must not be null. Only "1" selects the arrived text and color, and any other
        // value selects the other pair.
        if (model.getStatus().equals("1")) {
            viewHolder.statusText.setText("已到账");
            viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            viewHolder.statusText.setText("未到账");
            viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.col_bill_whr));
        }

        return convertView;
    }

}
