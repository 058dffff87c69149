/*
 * Caches one drug row's five TextViews for DrugsAdapter, so recycled rows skip the lookups.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.widget.TextView;

class DrugsHolder {

	final DrugsAdapter adapter;
	
	public TextView tvTitle;
	public TextView tvClass;
	public TextView tvJix;
	public TextView tvModel;
	public TextView tvProportion;
	
	DrugsHolder(DrugsAdapter adapter) {
		this.adapter = adapter;
	}
}
