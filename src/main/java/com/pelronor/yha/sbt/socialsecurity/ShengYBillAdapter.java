/*
 * Binds ClinicItem records to recycled insure_bill_item rows for ShengYInsuredBillActivity. A row
 * shows month, the Jfjs and Dwjf amounts with a yuan suffix, and the arrival status, and hides the
 * Grjf parts, llHrjine and imgLine.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.ClinicItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShengYBillAdapter extends ListBaseAdapter<ClinicItem> {
    final ShengYInsuredBillActivity activity;

    public ShengYBillAdapter(ShengYInsuredBillActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.insure_bill_item, null);
            new ShiYBillViewHolder(this, convertView);
        }
        // The tag must hold a ShiYBillViewHolder because it is cast without a check, and it is
        // read for fresh and recycled rows alike.
        ShiYBillViewHolder viewHolder = (ShiYBillViewHolder) convertView.getTag();
        ClinicItem item = items.get(position);

        viewHolder.tvInsureMonth.setText(item.getMonth());
        viewHolder.tvBillJfjs.setText(item.getJfjs() + "元");
        viewHolder.tvBillDwjf.setText(item.getDwjf() + "元");

        // Texts and visibilities are reset on every bind, so recycled rows keep nothing from
        // earlier items.
        viewHolder.tvBillGrjf.setVisibility(View.GONE);
        viewHolder.llBillGrjf.setVisibility(View.GONE);
        viewHolder.llHrjine.setVisibility(View.GONE);
        viewHolder.imgLine.setVisibility(View.GONE);

        // getStatus() must be non-null. Only "1" gives the arrived text and color.
        if (item.getStatus().equals("1")) {
            viewHolder.tvBillHrzhzt.setText("已到账");
            viewHolder.tvBillHrzhzt.setTextColor(activity.getResources().getColor(R.color.col_bill_yhr));
        } else {
            viewHolder.tvBillHrzhzt.setText("未到账");
            viewHolder.tvBillHrzhzt.setTextColor(activity.getResources().getColor(R.color.col_bill_whr));
        }
        return convertView;
    }
}
