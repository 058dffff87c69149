/*
 * Copies the bound TextView's text into personTypeView and dismisses personTypePopup. It does the
 * same as the other option listeners on the fragment.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;
import android.widget.TextView;

class DrugsSelectClickListener implements View.OnClickListener {

	final FragDrugsSearch fragment;
	private final TextView textView;
	
	DrugsSelectClickListener(FragDrugsSearch fragment, final TextView textView) {
		this.fragment = fragment;
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
        // The text is read at click time, so any later change to the option label is picked up.
        String name = this.textView.getText().toString();
        this.fragment.personTypeView.setText(name);
        this.fragment.personTypePopup.dismiss();
	}

}
