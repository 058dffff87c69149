/*
 * Row view for one CloudPoiInfo search result. It inflates gps_search_item into itself and shows
 * the title and a formatted distance.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.cloud.CloudPoiInfo;
import com.pelronor.yha.meksbt.R;

public class PoiItemView extends RelativeLayout
{
	
	public PoiItemView(FragBaiduMap fragment, Context context,CloudPoiInfo poiInfo)
	{
		super(context);
		this.fragment = fragment;
		View view = LayoutInflater.from(context).inflate(R.layout.gps_search_item, this);
		TextView item_title = (TextView) view.findViewById(R.id.gps_search_res_name);
		TextView item_distance = (TextView) view.findViewById(R.id.gps_search_res_distance);

		item_title.setText(poiInfo.title);
		String distance = "";
		// Distances of 1000 and above are shown in kilometres with one decimal, formatted in the
		// default locale, e.g. 1234 becomes 1.2km; smaller ones stay in metres, e.g. 850m.
		if(poiInfo.distance >= 1000){
			distance = String.format("%.1f", (float)poiInfo.distance / 1000f) + "km";
		}else{
			distance = poiInfo.distance + "m";
		}
		item_distance.setText(distance);	
	}
	final FragBaiduMap fragment;
	
}
