package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.InsureBillItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * List adapter for monthly bill rows. It reuses InsureBillHolder through the row view's tag.
 */
class InsureBillAdapter extends ListBaseAdapter<InsureBillItem> {

    final ZGYLInsuredBillActivity activity;

    public InsureBillAdapter(ZGYLInsuredBillActivity activity, Context paramContext) {
        super(paramContext);
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null) {
            paramView = LayoutInflater.from(this.context).inflate(
                    R.layout.insure_bill_item, null);
            // 构造时会把自身设为该视图的 tag
            new InsureBillHolder(this, paramView);
        }
        InsureBillHolder holder = (InsureBillHolder) paramView.getTag();
        // items must have an entry at paramInt. Amounts are shown with a 元 suffix.
        InsureBillItem localYiLiaoBillItem = this.items.get(paramInt);

        holder.tvMonth.setText(localYiLiaoBillItem.getMonth());
        holder.tvJfjs.setText(localYiLiaoBillItem.getPayBase() + "元");
        holder.tvDwjf.setText(localYiLiaoBillItem.getUnitPayment() + "元");
        holder.tvGrjf.setText(localYiLiaoBillItem.getPersonalPayment() + "元");
        // In this list the arrival amount row and its divider are always hidden.
        holder.hrjineLayout.setVisibility(View.GONE);
        holder.lineImage.setVisibility(View.GONE);
        // Only the exact string "1" counts as arrived, and any other value shows as not arrived. A
        // null status throws.
        if (localYiLiaoBillItem.getArrivalStatus().equals("1")) {
            holder.tvHrzhzt.setText("已到账");
            holder.tvHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            holder.tvHrzhzt.setText("未到账");
            holder.tvHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_whr));
        }
        return paramView;
    }
}
