/*
 * Binds ledger records to rows for `FragMedicalInsuranceAccountInfo`. It reuses a row's
 * `AccountItemHolder` via the view tag, and picks an icon by pay type.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.claim.LedgerItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * 医疗账户信息数据适配器
 */
class MedicalAccountAdapter extends ListBaseAdapter<LedgerItem> {
	final FragMedicalInsuranceAccountInfo fragment;

	public MedicalAccountAdapter(FragMedicalInsuranceAccountInfo fragment,
			Context context) {
		super(context);
		this.fragment = fragment;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 初始化界面
		AccountItemHolder holder;
		if (convertView == null) {
			// The holder is built and filled only for a new row, then stored as the tag. Recycled
			// rows skip all the `findViewById` lookups.
			holder = new AccountItemHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.medical_insurance_account_item, null);

			holder.typeIcon = (ImageView) convertView
					.findViewById(R.id.img_medicalinsuranceaccount_type);
			holder.typeName = (TextView) convertView
					.findViewById(R.id.tv_medicalinsuranceaccount_type);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.localeText = (TextView) convertView
					.findViewById(R.id.tv_locale);
			holder.totalPayText = (TextView) convertView
					.findViewById(R.id.tv_all_pay);
			holder.creditPayText = (TextView) convertView
					.findViewById(R.id.tv_credit_card_payment);

			convertView.setTag(holder);
		} else {
			holder = (AccountItemHolder) convertView.getTag();
		}
		LedgerItem bean = items.get(position);// 获得每一行填补数据所用到的对象
		// 填充数据
		if (bean.getPayType().equals("药店刷卡")) {
			holder.typeIcon
					.setBackgroundResource(R.drawable.medical_pay);
		} else if (bean.getPayType().equals("医院刷卡")) {
			holder.typeIcon
					.setBackgroundResource(R.drawable.hospital_pay);
		} else {
			// Resource 0 clears the background. Without it, a recycled row would keep the icon of
			// the item it showed before.
			holder.typeIcon.setBackgroundResource(0);
		}
		holder.typeName.setText(bean.getPayType());
		String date = bean.getDate();
		// Keeps only the first 10 characters. A 19-character timestamp string is cut to 10, while
		// null or shorter values are shown unchanged.
		if (date != null && date.length() >= 10) {
			date = date.substring(0, 10);
		}
		holder.dateText.setText(date);
		holder.localeText.setText(bean.getLocale());
		// Amounts are concatenated, so a total of 45.5 shows as "45.5元".
		holder.totalPayText.setText(bean.getTotalPay()+"元");
		holder.creditPayText.setText(bean.getCreditPay()+"元");
		return convertView;
	}
}
