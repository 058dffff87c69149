/*
 * Closes the drug search result screen by finishing its activity.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class DrugsBackClickListener implements View.OnClickListener {

	final DrugsSearchResultActivity activity;

	DrugsBackClickListener(DrugsSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
