/*
 * Empties the drug name input on the result screen; no search is started.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class DrugsClearClickListener implements View.OnClickListener {

	final DrugsSearchResultActivity activity;

	DrugsClearClickListener(DrugsSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.drugsInput.setText("");
	}
}
