/*
 * Holds one insurance bill row's views for InsureBillAdapter. These are five text fields, a layout
 * and a divider image.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class InsureBillHolder {

	final InsureBillAdapter adapter;

	TextView tvMonth;
	TextView tvJfjs;
	TextView tvDwjf;
	TextView tvGrjf;
	TextView tvHrzhzt;
	LinearLayout hrjineLayout;
	ImageView lineImage;

	public InsureBillHolder(InsureBillAdapter adapter, View view) {
		this.adapter = adapter;
		this.tvMonth = ((TextView) view.findViewById(R.id.tv_insure_month));
		this.tvJfjs = ((TextView) view.findViewById(R.id.tv_bill_jfjs));
		this.tvDwjf = ((TextView) view.findViewById(R.id.tv_bill_dwjf));
		this.tvGrjf = ((TextView) view.findViewById(R.id.tv_bill_grjf));
		this.tvHrzhzt = ((TextView) view.findViewById(R.id.tv_bill_hrzhzt));
		this.hrjineLayout = ((LinearLayout) view
				.findViewById(R.id.ll_hrjine));
		this.lineImage = ((ImageView) view.findViewById(R.id.img_line));
		// The holder stores itself as the view's tag, and InsureBillAdapter depends on that
		// instead of setting the tag itself.
		view.setTag(this);
	}
}
