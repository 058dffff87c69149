/*
 * Renders monthly insurance payment rows from ListBaseAdapter's items. It shows the month and
 * three amounts with a yuan suffix, plus a colored arrival status. InsureBillHolder caches the
 * row's views in the view's tag.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.InsureBillItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class InsureBillAdapter extends ListBaseAdapter<InsureBillItem> {

    final ZGYLInsuredBillActivity activity;

    public InsureBillAdapter(ZGYLInsuredBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // For a new row the holder is built only for its side effect, setting itself as the tag,
        // so the getTag cast below works for new and recycled rows alike.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.insure_bill_item, null);
            // 构造时会把自身设为该视图的 tag
            new InsureBillHolder(this, convertView);
        }
        InsureBillHolder holder = (InsureBillHolder) convertView.getTag();
        // items must have an entry at position. Amounts are shown with a 元 suffix.
        InsureBillItem item = this.items.get(position);

        holder.tvMonth.setText(item.getMonth());
        holder.tvJfjs.setText(item.getPayBase() + "元");
        holder.tvDwjf.setText(item.getUnitPayment() + "元");
        holder.tvGrjf.setText(item.getPersonalPayment() + "元");
        // The layout and line image are hidden on every bind, so a recycled row never shows them.
        holder.hrjineLayout.setVisibility(View.GONE);
        holder.lineImage.setVisibility(View.GONE);
        // Only the exact string "1" counts as arrived; every other value shows as not arrived. A
        // null status throws here.
        if (item.getArrivalStatus().equals("1")) {
            holder.tvHrzhzt.setText("已到账");
            holder.tvHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            holder.tvHrzhzt.setText("未到账");
            holder.tvHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_whr));
        }
        return convertView;
    }
}
