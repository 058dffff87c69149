/*
 * Copies the bound option's text into the fragment's personTypeView and dismisses personTypePopup.
 * DrugsLaunchClickListener later turns that text into a type code.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.TextView;

class DrugsChoiceClickListener implements View.OnClickListener {

	final FragDrugsSearch fragment;
	private final TextView textView;
	
	DrugsChoiceClickListener(FragDrugsSearch fragment, final TextView textView) {
		this.fragment = fragment;
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
		// The text is read at click time, so the option label shown at that moment is what gets
		// copied.
		String name = this.textView.getText().toString();
		this.fragment.personTypeView.setText(name);
		this.fragment.personTypePopup.dismiss();
	}
}
