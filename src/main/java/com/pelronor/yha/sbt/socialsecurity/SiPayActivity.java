/*
 * Opens a payment page in a WebView by posting a form to the server's pay/order address, with the
 * payment details from the intent and the cached user's credentials. Back walks the WebView's
 * history before leaving the screen.
 */
package com.pelronor.yha.sbt.socialsecurity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

import com.pelronor.android.base.BaseActivity;
import com.pelronor.yha.meksbt.R;
import com.pelronor.yha.net.user.UserInfo;
import com.pelronor.yha.util.UserCache;

public class SiPayActivity extends BaseActivity {

	private WebView webView;

	@Override
	protected Activity getHostActivity() {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.si_pay_webview);
		setTitleBar(R.drawable.button_back_bg, "", 0, "缴费", 0, "");
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		UserInfo ui = UserCache.loadUserInfo();
		// These are the extras PayClickListener puts; getStringExtra returns null for a missing
		// one, and StringBuilder then appends it as the text "null".
		String aae140 = intent.getStringExtra("aae140");
		String aae041 = intent.getStringExtra("aae041");
		String aae042 = intent.getStringExtra("aae042");
		String aaz289 = intent.getStringExtra("aaz289");
		// The address is built from the server_host string resource with a fixed port and path, so
		// only the host comes from resources.
		String ip = getString(R.string.server_host);
		String port = "8088";
		StringBuilder sb = new StringBuilder();
		sb.append("http://").append(ip).append(":").append(port);
		sb.append("/meksbt/front/services/pay/order");

		// The fields, the password among them, go in the body of a post, not in the address.
		StringBuilder form = new StringBuilder();
		form.append("aae140=").append(aae140);
		form.append("&aae041=").append(aae041);
		form.append("&aae042=").append(aae042);
		form.append("&aaz289=").append(aaz289);

		form.append("&userid=").append(ui.getUserId());
		form.append("&password=").append(ui.getPassword());
		form.append("&aac001=").append(ui.getPersonNo());
		webView = (WebView) findViewById(R.id.webView);
		// postUrl sends these bytes as the request body; getBytes uses the platform's default
		// charset.
		webView.postUrl(sb.toString(), form.toString().getBytes());
		webView.setWebViewClient(new SiPayWebViewClient(this));
	}

	@Override
	protected void initData() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back first steps through the WebView's own pages; only when it cannot go back does the
		// key reach super.onKeyDown.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		}
		return handled ? handled : super.onKeyDown(keyCode, event);
	}

}
