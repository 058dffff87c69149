/*
 * Binds a list of `InsuranceItem` rows for `FragInsurantsPayment`. Each newly inflated row gets an
 * `InsuredInfoHolder`, which registers itself as the view's tag. Every call then reads the holder
 * back from the tag and writes the item's fields into it. The type code picks the icon, and the
 * bill button gets a fresh click listener for the current item.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelronor.yha.claim.InsuranceItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

/**
 * 定义数据查询列表的数据适配器
 */
class InsuredInfoAdapter extends  ListBaseAdapter<InsuranceItem>{

	final FragInsurantsPayment payment;

	/**
	 * Keeps the fragment so click listeners can reach it through `payment` to start detail
	 * activities.
	 */
	public InsuredInfoAdapter(FragInsurantsPayment payment,Context context) {
		super(context);		
        this.payment = payment;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 初始化界面
		if (convertView == null) {
			// Inflated without a parent, which is why the lint warning is suppressed. The row's
			// layout params are therefore not taken from the list.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.insured_info_item, null);
			// The result is not stored: the constructor binds the row's views and sets itself as
			// the tag, which the next line reads back.
			new InsuredInfoHolder(this,convertView);
		}
		InsuranceItem bean = items.get(position);// 获得每一行填补数据所用到的对象
		// Works for both new and recycled rows, because every row passed here was tagged with its
		// holder when it was inflated.
		InsuredInfoHolder holder = (InsuredInfoHolder) convertView.getTag();
        // Several codes share one drawable, for example 120, 110 and 00 all use `yanglao_insure`.
        // Every branch sets the name from the item's own type name.
        if (bean.getTypeCode().equals("120")) {
        	holder.typeIcon.setBackgroundResource(R.drawable.yanglao_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("110")){
			holder.typeIcon.setBackgroundResource(R.drawable.yanglao_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("310")){
			holder.typeIcon.setBackgroundResource(R.drawable.yl_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("390")){
			holder.typeIcon.setBackgroundResource(R.drawable.yl_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("410")){
			holder.typeIcon.setBackgroundResource(R.drawable.gs_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("510")){
			holder.typeIcon.setBackgroundResource(R.drawable.shenyu_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("210")){
			holder.typeIcon.setBackgroundResource(R.drawable.sy_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("00")){
			holder.typeIcon.setBackgroundResource(R.drawable.yanglao_insure);
			holder.typeName.setText(bean.getTypeName());
		}else if(bean.getTypeCode().equals("320")){
			holder.typeIcon.setBackgroundResource(R.drawable.yl_insure);
			holder.typeName.setText(bean.getTypeName());
		}
		holder.dateText.setText(bean.getStartDate());
		holder.unitText.setText(bean.getUnit());
		holder.statusText.setText(bean.getStatus());
		// String concatenation adds the unit suffix, so an amount of 300 shows as "300元" and
		// months of 12 as "12个月".
		holder.amountText.setText(bean.getAmount()+"元");
		holder.monthsText.setText(bean.getMonths()+"个月");
		holder.billButton.setTag(bean.getTypeCode());
		// A new listener is made on every bind, so a recycled row's button opens the detail for
		// the item now shown, not the one it showed before.
		holder.billButton.setOnClickListener(new InsuredBillClickListener(this,bean));
		return convertView;
	}

}
