/*
 * List adapter for the drugstore search results, backed by the CloudPoiInfo list the caller passes
 * in, held by reference in the public pois field. Each row is a new PoiItemView tagged with its
 * CloudPoiInfo. clearData empties that list and switches the fragment back from the result layout
 * to the type-selection layout.
 */
package com.pelronor.yha.sbt.treatment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mapapi.cloud.CloudPoiInfo;

import java.util.List;

public class PoiAdapter extends BaseAdapter {
	private Context context = null;
	public List<CloudPoiInfo> pois = null;
	final FragBaiduMap fragment;
	public PoiAdapter(FragBaiduMap fragment, Context context, List<CloudPoiInfo> pois) {
		this.fragment = fragment;
		this.pois = pois;
		this.context = context;
		
	}

	public void clearData(){
		// Clearing the shared list also empties it for any other holder of the same reference.
		pois.clear();
		fragment.hasMore = false;
		// Refreshes through the fragment's poiAdapter field rather than this instance.
		fragment.poiAdapter.notifyDataSetChanged();
		fragment.drugstoreResultLayout.setVisibility(View.GONE);
		fragment.drugstoreTypeLayout.setVisibility(View.VISIBLE);
	}
	
	@Override
	public int getCount() {
		return pois.size();
	}

	@Override
	public Object getItem(int position) {
		return pois.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CloudPoiInfo poiInfo = pois.get(position);
		// convertView is not reused, so a new row is inflated on every call.
		PoiItemView item = new PoiItemView(fragment, context, poiInfo);
		item.setTag(poiInfo);
		return item;
	}
	
}
