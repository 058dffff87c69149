/*
 * Click listener that PoiOverlay.onTap sets on the popup's content text view, holding a reference
 * to that overlay.
 */
package com.pelronor.yha.sbt.treatment;

import android.view.View;

class PoiClickListener implements View.OnClickListener {
	final PoiOverlay overlay;
	
	PoiClickListener(PoiOverlay aPoiOverlay) {
		overlay = aPoiOverlay;
	}

	@Override
	public void onClick(View view) {
	}
}
