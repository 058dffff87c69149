/*
 * Renders each BenefitItem as one row of the insure_bill_item layout, reusing rows through the
 * InsureMonthHolder kept in the row's tag. Unlike ShiYBillAdapter, it leaves the transfer-amount
 * block alone and fills it from getTransferAmount with a 元 suffix. The status label reads 已到账 in
 * col_bill_yhr when the transfer status is "1" and 未到账 in col_bill_whr otherwise.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.BenefitItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class YiLiaoBillAdapter2 extends ListBaseAdapter<BenefitItem> {
    final YiLiaoInsuredBillActivity activity;

    public YiLiaoBillAdapter2(YiLiaoInsuredBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row gets an InsureMonthHolder. The cast below expects that holder
        // to be in the row's tag, so rows from another adapter cannot be reused here.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.insure_bill_item, null);
            new InsureMonthHolder(this, convertView);
        }
        BenefitItem item = this.items.get(position);
        InsureMonthHolder holder = (InsureMonthHolder) convertView.getTag();
        holder.tvMonth.setText(item.getMonth());
        holder.tvJfjs.setText(item.getPayBase() + "元");
        holder.tvDwjf.setText(item.getUnitPay() + "元");
        holder.tvGrjf.setText(item.getPersonalPay() + "元");
        holder.tvHrjine.setText(item.getTransferAmount() + "元");
        // The string comparison runs on the status, so a null transfer status throws
        // NullPointerException during binding.
        if (item.getTransferStatus().equals("1")) {
            holder.tvHrzhzt.setText("已到账");
            holder.tvHrzhzt.setTextColor(activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            holder.tvHrzhzt.setText("未到账");
            holder.tvHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_whr));
        }
        return convertView;
    }
}
