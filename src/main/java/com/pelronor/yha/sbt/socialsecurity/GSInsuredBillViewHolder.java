/*
 * Looks up the bill row's month, base, unit-pay, personal-pay and status text views, plus the
 * personal-pay and amount layouts and the line image, once per inflated row for
 * GSInsuredBillAdapter.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 * 结算单列表项的view holder
 */
class GSInsuredBillViewHolder  {
	final GSInsuredBillAdapter adapter;
	TextView monthText ; // 月份
	TextView baseText ; // 缴费基数
	TextView unitText ; // 单位缴费
	TextView personalText ; // 个人缴费
	TextView statusText; // 资金到账状态
	LinearLayout personalLayout;  // 个人缴费的layout
	LinearLayout amountLayout; // 划入金额
	ImageView lineImage;

	/**
	 * 实例化结算单的viewholder 实例化控件的属性
	 * @param adapter
	 * @param view
	 */
	public GSInsuredBillViewHolder(GSInsuredBillAdapter adapter, View view) {
		this.adapter = adapter;
		monthText = (TextView)view.findViewById(R.id.tv_insure_month);
		baseText = (TextView)view.findViewById(R.id.tv_bill_jfjs);
		unitText = (TextView)view.findViewById(R.id.tv_bill_dwjf);
		personalText = (TextView)view.findViewById(R.id.tv_bill_grjf);
		statusText = (TextView)view.findViewById(R.id.tv_bill_hrzhzt);
		personalLayout = (LinearLayout)view.findViewById(R.id.ll_bill_grjf);
		amountLayout = (LinearLayout)view.findViewById(R.id.ll_hrjine);
		lineImage = (ImageView)view.findViewById(R.id.img_line);
		// Storing the holder as the tag is what lets the adapter's getTag cast work for both new
		// and recycled rows.
		view.setTag(this);
	}
}
