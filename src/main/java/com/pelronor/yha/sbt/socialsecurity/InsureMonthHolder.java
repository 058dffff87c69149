/*
 * Finds the six text fields of a monthly bill row once and stores itself as the view's tag, so an
 * adapter can reuse them.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class InsureMonthHolder {

	final YiLiaoBillAdapter2 owner;
	
	public TextView tvMonth;
	public TextView tvJfjs;
	public TextView tvDwjf;
	public TextView tvGrjf;
	public TextView tvHrzhzt;
	public TextView tvHrjine;
	

	public InsureMonthHolder(YiLiaoBillAdapter2 adapter,
			View view) {
		this.owner = adapter;
		this.tvMonth = ((TextView) view.findViewById(R.id.tv_insure_month));
		this.tvJfjs = ((TextView) view.findViewById(R.id.tv_bill_jfjs));
		this.tvDwjf = ((TextView) view.findViewById(R.id.tv_bill_dwjf));
		this.tvGrjf = ((TextView) view.findViewById(R.id.tv_bill_grjf));
		this.tvHrzhzt = ((TextView) view.findViewById(R.id.tv_bill_hrzhzt));
		this.tvHrjine = ((TextView) view.findViewById(R.id.tv_bill_hrjine));
		// The holder stores itself as the tag, so the owning adapter reads it back with getTag.
		view.setTag(this);
	}
}
