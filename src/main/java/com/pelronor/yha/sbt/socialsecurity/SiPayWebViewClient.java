/*
 * Keeps link navigation inside the WebView. Each requested URL is loaded into the same view, and
 * returning true tells the WebView the request was handled here.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SiPayWebViewClient extends WebViewClient {
	final SiPayActivity activity;

	SiPayWebViewClient(SiPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
