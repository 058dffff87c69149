/*
 * Binds each DrugItem to an insure_bill_item row: month, pay base and unit pay with a 元 suffix,
 * and a colored arrival status. The personal-pay, amount and line parts of the shared layout stay
 * hidden. Rows are recycled through GSInsuredBillViewHolder, so the view lookups run once per
 * inflated row.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.DrugItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * 根据传入的DrugItem的数据
 * 填充结算单
 */
class GSInsuredBillAdapter extends ListBaseAdapter<DrugItem> {

	final GSInsuredBillActivity activity;

	/**
	 * 结算单适配器
	 * @param activity
	 * @param context
	 */
	public GSInsuredBillAdapter(GSInsuredBillActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}
	/**
	 * 填充结算单
	 * @param position
	 * @param view
	 * @param viewGroup
	 */
	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View view, ViewGroup viewGroup) {
		GSInsuredBillViewHolder holder;
		if (view == null) {
			// With a null parent, the root layout params of insure_bill_item are not applied,
			// which the InflateParams suppression accepts.
			view = LayoutInflater.from(context).inflate(R.layout.insure_bill_item, null);
			holder = new GSInsuredBillViewHolder(this, view);
		}
		// This works for new and recycled rows alike, because the holder's constructor stores
		// itself as the view's tag.
		holder = (GSInsuredBillViewHolder) view.getTag();

		DrugItem item = items.get(position);

		holder.monthText.setText(item.getMonth());
		holder.baseText.setText(item.getPayBase() + "元");
		holder.unitText.setText(item.getUnitPay() + "元");
		// 有些数据不显示，所以隐藏
		holder.personalLayout.setVisibility(View.GONE);
		holder.amountLayout.setVisibility(View.GONE);
		holder.lineImage.setVisibility(View.GONE);
		holder.personalText.setVisibility(View.GONE);
		// Only the exact string "1" counts as arrived, and any other status shows 未到账. Text and
		// color are set in both branches, so a recycled row never keeps the previous item's
		// status.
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
