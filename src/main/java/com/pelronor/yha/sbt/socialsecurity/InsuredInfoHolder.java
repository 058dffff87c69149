/*
 * Looks up the eight child views of an insured-info row once and caches them in public fields. The
 * adapter writes to these fields on each bind.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelronor.yha.meksbt.R;

class InsuredInfoHolder {
	final InsuredInfoAdapter adapter;
	
	public ImageView typeIcon;
	public TextView typeName;
	public TextView dateText;
	public TextView statusText;
	public TextView amountText;
	public TextView monthsText;
	public TextView billButton;
	public TextView unitText;
	
	public InsuredInfoHolder(InsuredInfoAdapter adapter, View convertView) {
		this.adapter = adapter;
		typeIcon = (ImageView) convertView.findViewById(R.id.img_insure_type);
		typeName = (TextView) convertView.findViewById(R.id.tv_insure_type);
		dateText = (TextView) convertView.findViewById(R.id.tv_cbsj);
		statusText = (TextView) convertView.findViewById(R.id.tv_cbzt);
		amountText = (TextView) convertView.findViewById(R.id.tv_jfjs);
		monthsText = (TextView) convertView.findViewById(R.id.tv_lijfys);
		billButton = (TextView) convertView.findViewById(R.id.tv_jfmx);
		unitText = (TextView) convertView.findViewById(R.id.tv_cbdw);
		
		// Registering itself as the tag is what lets `InsuredInfoAdapter.getView` cast `getTag()`
		// back to this holder. The constructor must therefore run once for every newly inflated
		// row.
		convertView.setTag(this);
	}

}
