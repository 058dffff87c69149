/*
 * Reopens the person-type popup, passing it the fragment's arguments and its divideLineView.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.view.View;

class DrugsRetryClickListener implements View.OnClickListener {

	final FragDrugsSearch fragment;
	
	DrugsRetryClickListener(FragDrugsSearch fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		this.fragment.showPersonTypePopup(this.fragment.getArguments(), this.fragment.divideLineView);
	}
}
