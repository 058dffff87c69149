/*
 * Runs a new formulary query from the result screen's input.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class DrugsSearchClickListener implements View.OnClickListener {

	final DrugsSearchResultActivity activity;

	DrugsSearchClickListener(DrugsSearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// docName must be updated before queryFormulary runs, so the query uses the text now in
		// the box.
		this.activity.docName = this.activity.drugsInput.getText().toString();
		this.activity.queryFormulary();
	}
}
