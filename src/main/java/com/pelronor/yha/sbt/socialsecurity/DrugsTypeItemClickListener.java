/*
 * Sets personTypeView to the tapped item's text and dismisses personTypePopup.
 * DrugsLaunchClickListener later maps that text to a type code.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.TextView;

class DrugsTypeItemClickListener implements View.OnClickListener {

	final FragDrugsSearch fragment;
	private final TextView textView;
	
	DrugsTypeItemClickListener(FragDrugsSearch fragment, final TextView textView) {
		this.fragment = fragment;
		this.textView = textView;
	}
	
	@Override
	public void onClick(View v) {
		// The text is read at click time, so the currently shown label is what gets copied.
		String name = this.textView.getText().toString();
		this.fragment.personTypeView.setText(name);
		this.fragment.personTypePopup.dismiss();
	}
}
