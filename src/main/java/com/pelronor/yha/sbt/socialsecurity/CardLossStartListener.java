/*
 * Click handler that starts CardLossActivity with an explicit intent built from the host
 * Activity's application context, launched through the FragSiCardService fragment.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.content.Intent;
import android.view.View;

class CardLossStartListener implements View.OnClickListener {
	final FragSiCardService service;

	CardLossStartListener(FragSiCardService service) {
		this.service = service;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(service.getActivity().getApplicationContext(),
				CardLossActivity.class);
		service.startActivity(intent);
	}
}
