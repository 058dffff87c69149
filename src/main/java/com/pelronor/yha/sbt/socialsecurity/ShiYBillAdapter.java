/*
 * Renders each PolicyItem as one row of the insure_bill_item layout and reuses recycled rows
 * through the ShiYBillItemHolder stored in the row's tag. Each bind fills in the month, pay base,
 * unit pay and personal pay with a 元 suffix. It hides the transfer-amount block and the divider
 * line, and sets the transfer-status label's text and colour from whether the status equals "1".
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.PolicyItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class ShiYBillAdapter extends ListBaseAdapter<PolicyItem> {
	/**
	 * Owning activity, used here only to look up the two status colours.
	 */
	final ShiYInsuredBillActivity activity;

	public ShiYBillAdapter(ShiYInsuredBillActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a freshly inflated row gets a holder. The holder's constructor stores itself as the
		// view tag, which the getTag cast below depends on.
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.insure_bill_item, null);
			new ShiYBillItemHolder(this, convertView);
		}

		ShiYBillItemHolder holder = (ShiYBillItemHolder) convertView.getTag();
		PolicyItem item = this.items.get(position);

		holder.tvInsureMonth.setText(item.getMonth());

		holder.tvBillJfjs.setText(item.getPayBase() + "元");
		holder.tvBillDwjf.setText(item.getUnitPay() + "元");
		holder.tvBillGrjf.setText(item.getPersonalPay() + "元");
		// Both views are hidden on every bind, so a row never shows the transfer-amount block
		// whatever its earlier state.
		holder.llHrjine.setVisibility(View.GONE);
		holder.imgLine.setVisibility(View.GONE);
		// Status "1" gives 已到账 in col_bill_yhr, and any other value gives 未到账 in col_bill_whr. A
		// null status throws NullPointerException here.
		if (item.getTransferStatus().equals("1")) {
			holder.tvBillHrzhzt.setText("已到账");
			holder.tvBillHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_yhr));
		} else {
			holder.tvBillHrzhzt.setText("未到账");
			holder.tvBillHrzhzt.setTextColor(this.activity.getResources().getColor(R.color.col_bill_whr));
		}
		return convertView;
	}
}
