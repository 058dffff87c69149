/*
 * Puts the tapped option's text into personTypeView and dismisses personTypePopup. It does the
 * same as the other option listeners on the fragment.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.TextView;

class DrugsOptionClickListener implements View.OnClickListener {

	final FragDrugsSearch fragment;
	private final TextView textView;
	
	DrugsOptionClickListener(FragDrugsSearch fragment, final TextView textView) {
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
