/*
 * Binds each DiagnosisItem to an insure_bill_item row: month, pay base, unit pay and personal pay,
 * each with a 元 suffix, and a colored arrival status. Only the amount layout and line image are
 * hidden. Rows are recycled through JGYLInsuredBillViewHolder.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.DiagnosisItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * 机关事业养老结算单的填充类
 */

class JGYLInsuredBillAdapter extends ListBaseAdapter<DiagnosisItem> {

	final JGYLInsuredBillActivity activity;

	public JGYLInsuredBillAdapter(JGYLInsuredBillActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View view, ViewGroup viewGroup) {
		JGYLInsuredBillViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.insure_bill_item, null);
			holder = new JGYLInsuredBillViewHolder(this, view);
		}
		// The holder's constructor stores itself as the tag, so this cast covers new and recycled
		// rows alike.
		holder = (JGYLInsuredBillViewHolder) view.getTag();

		DiagnosisItem item = items.get(position);

		holder.monthText.setText(item.getMonth());
		holder.baseText.setText(item.getPayBase() + "元");
		holder.unitText.setText(item.getUnitPay() + "元");
		holder.personalText.setText(item.getPersonalPay() + "元");

		holder.amountLayout.setVisibility(View.GONE);
		holder.lineImage.setVisibility(View.GONE);
		// Only the exact string "1" shows 已到账. Both branches set text and color, so a recycled row
		// never keeps an old status.
		if (item.getStatus().equals("1")) {
			holder.statusText.setText("已到账");
			holder.statusText.setTextColor(activity.getResources().getColor(R.color.col_bill_yhr));
		} else {
			holder.statusText.setText("未到账");
			holder.statusText.setTextColor(activity.getResources().getColor(R.color.col_bill_whr));
		}
		return view;
	}
}
