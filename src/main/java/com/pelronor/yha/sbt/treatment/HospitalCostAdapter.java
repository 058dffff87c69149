/*
 * Binds CatalogItem rows of the hospital-account list to the frag_yiliao_item layout. Each newly
 * inflated row gets a TextViewHolder caching its text views, stored as the view's tag, so recycled
 * rows skip the findViewById lookups. The hospital name and the in and out times are shown as
 * given. The three costs are shown as their values followed by 元.
 */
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
	public HospitalCostAdapter(FragHospitalAccount fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder = null;
		// A null convertView means there is no recycled row, so the layout is inflated and its
		// views looked up once. Otherwise the holder saved in the tag is reused, which requires
		// every row view to have been built by this branch.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.frag_yiliao_item, null);
			holder = new TextViewHolder(this);
			holder.hospitalNameText = (TextView) convertView.findViewById(R.id.tv_yiliao_hosname);
			holder.inHospitalTimeText = (TextView) convertView.findViewById(R.id.tv_yiliao_inhostime);
			holder.outHospitalTimeText = (TextView) convertView.findViewById(R.id.tv_yiliao_outhostime);
			holder.totalCostText = (TextView) convertView.findViewById(R.id.tv_yiliao_cost_all);
			holder.insuranceCostText = (TextView) convertView.findViewById(R.id.tv_yiliao_bx);
			holder.selfPayCostText = (TextView) convertView.findViewById(R.id.tv_yiliao_grzf);
			holder.detailText = (TextView) convertView.findViewById(R.id.tv_yiliao_detail);
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}
		// items comes from ListBaseAdapter; position must lie within its size.
		CatalogItem item = items.get(position);
		holder.hospitalNameText.setText(item.getHospitalName());
		holder.inHospitalTimeText.setText(item.getInHospitalTime());
		holder.outHospitalTimeText.setText(item.getOutHospitalTime());
		// Each cost shows its getter's value through String.valueOf with 元 appended, e.g. 300
		// becomes 300元.
		holder.totalCostText.setText(String.valueOf(item.getTotalCost()) + "元");
		holder.insuranceCostText.setText(String.valueOf(item.getInsuranceCost()) + "元");
		holder.selfPayCostText.setText(String.valueOf(item.getSelfPayCost()) + "元");
		return convertView;
	}

}
