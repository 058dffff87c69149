/*
 * Finds the month, base, unit-pay, personal-pay and status text views, plus the amount layout and
 * line image, of one bill row, so JGYLInsuredBillAdapter looks them up once per inflated row.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

/**
 *  机关事业养老结算单的viewholder 对控件初始化及赋值
 */
class JGYLInsuredBillViewHolder {

	final JGYLInsuredBillAdapter adapter;

	public TextView monthText; // 月份
	public TextView baseText; // 缴费基数
	public TextView unitText; // 单位缴费
	public TextView personalText; // 个人缴费
	public TextView statusText; // 资金到账状态

	LinearLayout amountLayout; // 划入金额
	ImageView lineImage;

	/**
	 * 实例化当前类 和对应结算单的布局
	 *
	 * @param adapter
	 * @param view
	 */
	public JGYLInsuredBillViewHolder(JGYLInsuredBillAdapter adapter, View view) {
		this.adapter = adapter;
		monthText = (TextView) view.findViewById(R.id.tv_insure_month);
		baseText = (TextView) view.findViewById(R.id.tv_bill_jfjs);
		unitText = (TextView) view.findViewById(R.id.tv_bill_dwjf);
		personalText = (TextView) view.findViewById(R.id.tv_bill_grjf);
		statusText = (TextView) view.findViewById(R.id.tv_bill_hrzhzt);

		amountLayout = (LinearLayout) view.findViewById(R.id.ll_hrjine);
		lineImage = (ImageView) view.findViewById(R.id.img_line);
		// Tagging the view with the holder lets the adapter recover it from any recycled row with
		// getTag.
		view.setTag(this);
	}
}
