/*
 * Holds the views of one medical account row; `MedicalAccountAdapter.getView` fills these fields
 * on first inflation and stores the holder as the row's tag for reuse.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.widget.ImageView;
import android.widget.TextView;

class AccountItemHolder {
	final MedicalAccountAdapter adapter;
	public ImageView typeIcon;
	public TextView typeName;
	public TextView dateText;
	public TextView localeText;
	public TextView totalPayText;
	public TextView creditPayText;
	
	AccountItemHolder(MedicalAccountAdapter adapter) {
		this.adapter = adapter;
	}
	
}
