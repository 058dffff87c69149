package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelronor.yha.claim.CatalogItem;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.sbt.ListBaseAdapter;

class HospitalCostAdapter extends ListBaseAdapter<CatalogItem> {
	final FragHospitalAccount fragment;
	public HospitalCostAdapter(FragHospitalAccount f, Context context) {
		super(context);
		fragment = f;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder = null;
		// Rows are inflated only when no recycled view is given; the tag then holds the looked-up
		// text views, so scrolling skips findViewById.
		if (convertView == null) {
			// With a null parent the layout is not attached, and its root layout parameters are
			// not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.frag_yiliao_item, null);
			holder = new TextViewHolder(this);
			holder.textView1 = (TextView) convertView.findViewById(R.id.tv_yiliao_hosname);
			holder.textView2 = (TextView) convertView.findViewById(R.id.tv_yiliao_inhostime);
			holder.textView3 = (TextView) convertView.findViewById(R.id.tv_yiliao_outhostime);
			holder.textView4 = (TextView) convertView.findViewById(R.id.tv_yiliao_cost_all);
			holder.textView5 = (TextView) convertView.findViewById(R.id.tv_yiliao_bx);
			holder.textView6 = (TextView) convertView.findViewById(R.id.tv_yiliao_grzf);
			holder.textView7 = (TextView) convertView.findViewById(R.id.tv_yiliao_detail);
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}
		// Every field is set on each call, so a recycled row shows no stale values.
		CatalogItem item = items.get(position);
		holder.textView1.setText(item.getHospitalName());
		holder.textView2.setText(item.getInHospitalTime());
		holder.textView3.setText(item.getOutHospitalTime());
		// Each amount is shown with a 元 suffix, e.g. 120.5 becomes "120.5元".
		holder.textView4.setText(String.valueOf(item.getTotalCost()) + "元");
		holder.textView5.setText(String.valueOf(item.getInsuranceCost()) + "元");
		holder.textView6.setText(String.valueOf(item.getSelfPayCost()) + "元");
		return convertView;
	}

}
